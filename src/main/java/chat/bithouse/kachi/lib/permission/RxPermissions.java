package chat.bithouse.kachi.lib.permission;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

public class RxPermissions {
  /**
   * Emitted only to start a request pass; RxPermissions$5 ignores the value it receives.
   */
  public static final Object trigger = new Object();

  /**
   * The helper fragment is reached only through this holder, which callers cast to
   * RxPermissions$1.
   */
  public final Lazy lazyFragment;

  public RxPermissions(FragmentActivity activity) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    lazyFragment = new RxPermissions$1(this, fragmentManager);
  }

  /**
   * Requests the given permissions and emits a single {@link Permission}
   * combining their results.
   *
   * @param permissions The permissions names.
   * @return An Observable of the combined {@link Permission}.
   */
  public final Observable requestEachCombined(String[] permissions) {
    Observable observable = Observable.just(trigger);
    return new RxPermissions$4(this, permissions).transform(observable);
  }

  public interface Lazy<V> {}
}
