/*
 * Handles the confirm button of a BaseConfirmDialog: onClick dismisses the dialog, then requests
 * MediaPrepareActivity.requiredPermissions through RxPermissions and subscribes a LambdaObserver
 * to the result. Each emitted result goes to a PermissionResultConsumer that carries this
 * listener's builder, activity, requestCode and autoSave, and errors go to a
 * PermissionErrorConsumer; completion and subscription do nothing.
 */
package chat.bithouse.kachi.lib.gallery;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import chat.bithouse.kachi.lib.gallery.MediaPrepareActivity.Builder.PermissionErrorConsumer;
import chat.bithouse.kachi.lib.gallery.MediaPrepareActivity.Builder.PermissionResultConsumer;
import chat.bithouse.kachi.lib.permission.RxPermissions;

import com.star.common.base.BaseConfirmDialog;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

/**
 * 提交的监听
 * <p>
 */
public final class MediaPrepareConfirmListener implements BaseConfirmDialog.OnRightBtnClickListener {
  public final MediaPrepareActivity.Builder builder;
  public final Activity activity;
  public final int requestCode;

  /**
   * Always true, being a final field with an initializer; it is handed on to
   * PermissionResultConsumer unchanged.
   */
  public final boolean autoSave = true;

  public MediaPrepareConfirmListener(MediaPrepareActivity.Builder builder,
                                     Activity activity,
                                     int requestCode) {
    this.builder = builder;
    this.activity = activity;
    this.requestCode = requestCode;
  }

  @Override
  public void onClick(BaseConfirmDialog dialog) {
    dialog.dismiss();
    // The activity must be a FragmentActivity, or this cast throws ClassCastException after the
    // dialog has already been dismissed.
    FragmentActivity fragmentActivity = (FragmentActivity) activity;
    // request the permissions first, the result is handled by the builder's callbacks
    Observable observable = new RxPermissions(fragmentActivity).requestEachCombined(MediaPrepareActivity.requiredPermissions);
    PermissionResultConsumer onResult = new PermissionResultConsumer(builder, fragmentActivity, requestCode, autoSave);
    PermissionErrorConsumer onError = new PermissionErrorConsumer();
    Action onComplete = Functions.EMPTY_ACTION;
    Consumer onSubscribe = Functions.emptyConsumer();
    observable.subscribe(new LambdaObserver<>(onResult, onError, onComplete, onSubscribe));
  }
}
