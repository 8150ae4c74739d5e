/*
 * Requests Android runtime permissions through a headless fragment and reports the results as
 * RxJava observables. A caller builds RxPermissions from an activity, and requestEachCombined
 * pushes one trigger through EachCombinedTransformer. The transformer merges that trigger with a
 * second one, flat-maps each trigger through RequestEach, buffers the per-name results in groups
 * the size of the name array, and folds each group into one Permission. RequestEach and the
 * transformer share the fragment's subjects map, keyed by permission name, so a name that already
 * has a pending request reuses its subject instead of being asked for again.
 */
package chat.bithouse.kachi.lib.permission;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableBuffer;
import io.reactivex.internal.operators.observable.ObservableConcatMap;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.util.ArrayListSupplier;
import io.reactivex.internal.util.ErrorMode;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class RxPermissions {
  /**
   * Emitted only to start a request pass; RequestEach ignores the value it receives.
   */
  public static final Object trigger = new Object();

  /**
   * The helper fragment is reached only through this holder, which callers cast to
   * LazyFragment.
   */
  public final Lazy lazyFragment;

  /**
   * Takes only the fragment manager here; the fragment itself is found or added on the first get()
   * call, so building this object does not change the activity's fragments.
   */
  public RxPermissions(FragmentActivity activity) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    lazyFragment = new LazyFragment(this, fragmentManager);
  }

  /**
   * Requests the given permissions and emits a single {@link Permission}
   * combining their results.
   *
   * @param permissions The permissions names.
   * @return An Observable of the combined {@link Permission}.
   */
  public final Observable requestEachCombined(String[] permissions) {
    // A single trigger emission means one request pass. The check for a null or empty name array
    // runs inside transform, so it throws here, before anything subscribes.
    Observable observable = Observable.just(trigger);
    return new EachCombinedTransformer(this, permissions).transform(observable);
  }

  /**
   * Declares no methods, so code that needs the fragment casts the field to LazyFragment to reach
   * get().
   */
  public interface Lazy<V> {}

  /**
   * Finds or adds the activity's permission fragment on first use, then keeps it.
   */
  static class LazyFragment implements RxPermissions.Lazy<RxPermissionsFragment> {
    /**
     * A fixed tag lets a later LazyFragment find the fragment already added to the same manager
     * instead of adding a second one.
     */
    private static final String TAG = "RxPermissions";
    private final FragmentManager fragmentManager;
    private RxPermissionsFragment fragment;

    LazyFragment(RxPermissions permissions, FragmentManager fragmentManager) {
      this.fragmentManager = fragmentManager;
    }

    /**
     * Synchronized so that two first calls cannot both miss the lookup and add two fragments.
     * commitNow runs the add at once, so the returned fragment is already in the manager before
     * any later lookup.
     */
    public synchronized RxPermissionsFragment get() {
      if (fragment == null) {
        fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
          fragment = new RxPermissionsFragment();
          fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
      }
      return fragment;
    }
  }

  static class EachCombinedTransformer {
    public final chat.bithouse.kachi.lib.permission.RxPermissions permissions;
    public final java.lang.String[] permissionNames;

    public EachCombinedTransformer(chat.bithouse.kachi.lib.permission.RxPermissions permissions, java.lang.String[] permissionNames) {
      super();
      this.permissions = permissions;
      this.permissionNames = permissionNames;
    }

    /**
     * Example: with names {A, B} and a subject only for A, the loop stops at B with an empty
     * source, so only the caller's trigger runs. If both names already had subjects, a second
     * trigger would start another RequestEach pass.
     */
    public final io.reactivex.Observable transform(io.reactivex.Observable trigger1) {
      if (permissionNames == null || permissionNames.length == 0) {
        throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
      }
      // Emits the trigger only if every permission already has a pending request
      int length = permissionNames.length;
      int i = 0;
      Observable pending;
      while (true) {
        if (i >= length) {
          pending = Observable.just(RxPermissions.trigger);
          break;
        }
        String permissionName = permissionNames[i];
        // Calling get() here can add the fragment on first use.
        if (!((LazyFragment) permissions.lazyFragment).get().subjects.containsKey(permissionName)) {
          pending = ObservableEmpty.INSTANCE;
          break;
        }
        i++;
      }
      // The caller's trigger comes first, then the pending trigger, which is empty unless every name
      // already has a subject; both feed RequestEach.
      ObservableSource[] sources = {trigger1, pending};
      Observable requested = Observable.mergeArray(sources)
              .flatMap(new RequestEach(this.permissions, this.permissionNames), Integer.MAX_VALUE);
      int count = this.permissionNames.length;
      Callable callable = ArrayListSupplier.asCallable();
      // Both checks throw IllegalArgumentException on a count of zero or less, which the
      // empty-array check above already rules out.
      ObjectHelper.verifyPositive(count, "count");
      ObjectHelper.verifyPositive(count, "skip");
      if (callable == null) {
        throw new NullPointerException("bufferSupplier is null");
      }
      // Count and skip are equal, so the groups do not overlap: with three names, every three
      // Permission results become one list for CombineResults.
      return new ObservableBuffer<>(requested, count, count, callable)
              .flatMap(new CombineResults(), Integer.MAX_VALUE);
    }

    static class CombineResults implements Function<List<Permission>, ObservableSource<Permission>> {
      @Override
      public final ObservableSource<Permission> apply(final List<Permission> permissions) throws Exception {
        // An empty list yields no item rather than a Permission built from nothing.
        return permissions.isEmpty()
                ? (ObservableSource) ObservableEmpty.INSTANCE
                // Transform a list of permissions to a single Permission
                : Observable.just(new Permission(permissions));
      }
    }
  }

  /**
   * Runs one request pass and emits one Permission per name, in the order of permissionNames.
   */
  static class RequestEach implements Function<Object, Observable<Permission>> {
    public final chat.bithouse.kachi.lib.permission.RxPermissions permissions;
    public final java.lang.String[] permissionNames;

    public RequestEach(chat.bithouse.kachi.lib.permission.RxPermissions permissions, java.lang.String[] permissionNames) {
      super();
      this.permissions = permissions;
      this.permissionNames = permissionNames;
    }

    @Override
    public final io.reactivex.Observable<chat.bithouse.kachi.lib.permission.Permission> apply(Object o) {
      ArrayList list = new ArrayList<>(permissionNames.length);
      ArrayList unrequestedPermissionNames = new ArrayList<>();
      for (String permissionName : this.permissionNames) {
        LazyFragment lazy = (LazyFragment) permissions.lazyFragment;
        Context activity = lazy.get().getActivity();
        if (activity == null) {
          throw new IllegalStateException("This fragment must be attached to an activity.");
        }
        // Zero is PackageManager.PERMISSION_GRANTED, so a name that is already granted gets an
        // immediate granted result and is never requested.
        if (activity.checkSelfPermission(permissionName) == 0) {
          list.add(Observable.just(new Permission(permissionName, true, false)));
        } else {
          Fragment fragment = lazy.get();
          Context activity1 = fragment.getActivity();
          if (activity1 == null) {
            throw new IllegalStateException("This fragment must be attached to an activity.");
          }
          // A name revoked by policy is reported as denied at once and is never put in the request
          // batch.
          if (activity1.getPackageManager()
                  .isPermissionRevokedByPolicy(permissionName, fragment.getActivity().getPackageName())) {
            list.add(Observable.just(new Permission(permissionName, false, false)));
          } else {
            // Reuse the pending request for this permission, or start a new one
            PublishSubject subject = (PublishSubject) lazy.get().subjects.get(permissionName);
            // The new subject is stored in the shared map before the request is sent, so a later
            // pass or the transformer's check sees this name as pending.
            if (subject == null) {
              unrequestedPermissionNames.add(permissionName);
              subject = PublishSubject.create();
              lazy.get().subjects.put(permissionName, subject);
            }
            list.add(subject);
          }
        }
      }
      // Only names without a pending subject are sent, all in one requestPermissions call. If
      // every name was granted, revoked by policy or already pending, no request is made.
      if (!unrequestedPermissionNames.isEmpty()) {
        String[] unrequestedPermissionNames1 = (String[]) unrequestedPermissionNames.toArray(new String[unrequestedPermissionNames.size()]);
        LazyFragment lazy = (LazyFragment) permissions.lazyFragment;
        TextUtils.join(", ", unrequestedPermissionNames1);
        lazy.get().requestPermissions(unrequestedPermissionNames1, 42);
      }
      Observable observable = Observable.fromIterable(list);
      int prefetch = Flowable.bufferSize();
      ObjectHelper.verifyPositive(prefetch, "prefetch");
      // The identity concatMap subscribes to each source in list order, and only after the
      // previous one completes, so results keep the name order. With ErrorMode.IMMEDIATE, an error
      // from any source ends the stream at once.
      return new ObservableConcatMap<>(observable, Functions.identity(), prefetch, ErrorMode.IMMEDIATE);
    }
  }
}
