/*
 * Turns a string resource or a format pattern into text and posts a ToastRunnable to
 * MainThreadExecutor.mainHandler. That runnable then reads the shared layoutRes and gravity
 * statics and replaces currentToast. SystemToast wraps the platform Toast and, on API 25 only,
 * swaps its internal handler for SafeHandler.
 */
package com.ixsabex.sames.utils;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

import com.ixsabex.sames.R;

import java.lang.reflect.Field;

public abstract class ToastUtils {
    public static IToast currentToast;
  public static final int layoutRes = R.layout.common_toast_layout;
    public static int gravity = -1;

  static {
    // Static initializers run in textual order, so this Gravity.BOTTOM replaces the -1 from
    // the field initializer.
    gravity = Gravity.BOTTOM;
  }

  public static void showResourceToast(final int resId, final int duration) {
        try {
            final String msg = ResourceUtil.getStringById(resId);
            MainThreadExecutor.mainHandler.post(new ToastRunnable(msg, duration));
        } catch (Exception e) {
            // If the lookup throws, the id itself becomes the text, e.g. resId 42 shows "42".
            MainThreadExecutor.mainHandler.post(new ToastRunnable(String.valueOf(resId), duration));
        }
    }

  public static void showFormattedToast(String format, int duration, Object... args) {
        String msg = null;
        // A null format yields the text "null"; a pattern that doesn't fit args throws from
        // String.format in the caller before anything is posted.
        if (null != format) {
            msg = String.format(format, args);
        }
        if (null == msg) {
            msg = "null";
        }
        MainThreadExecutor.mainHandler.post(new ToastRunnable(msg, duration));
    }

  public interface IToast {
    }

  public static abstract class AbsToast implements IToast {
        public final Toast toast;

    public AbsToast(Toast toast) {
            this.toast = toast;
        }
    }

  public static class SystemToast extends AbsToast {

    public SystemToast(Toast toast) {
      super(toast);

      // Reflection reads Toast's mTN field, then that object's mHandler, and wraps the old handler
      // in a SafeHandler; any failure leaves the toast as it was.
      if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
        try {
          Field sField_TN = Toast.class.getDeclaredField("mTN");
          sField_TN.setAccessible(true);

          Field sField_TN_Handler = sField_TN.getType().getDeclaredField("mHandler");
          sField_TN_Handler.setAccessible(true);

          Object tn = sField_TN.get(toast);
          Handler preHandler = (Handler) sField_TN_Handler.get(tn);
          sField_TN_Handler.set(tn, new SafeHandler(preHandler));
        } catch (Exception e) {
        }
      }
    }

    /**
     * Built with Handler's no-argument constructor, so it binds to the looper of the thread
     * creating the toast; dispatchMessage forwards to the delegate and drops any Exception.
     */
    public static class SafeHandler extends Handler {

      public final Handler delegate;

      public SafeHandler(Handler delegate) {
        this.delegate = delegate;
      }

      @Override
      public final void dispatchMessage(Message msg) {
        try {
          delegate.dispatchMessage(msg);
        } catch (Exception e) {
          e.toString();
        }
      }

      @Override
      final public void handleMessage(Message msg) {
        delegate.handleMessage(msg);
      }
    }
  }
}
