/*
 * Builds and shows one toast for a stored message in place of whatever ToastUtils.currentToast
 * held. run cancels the old toast and creates a new one on the application context. It puts the
 * text into the view's android.R.id.message, then sets position and shows it.
 */
package com.ixsabex.sames.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsabex.sames.CCApplication;

class ToastRunnable implements Runnable {
  public final int duration;
  public final CharSequence text;

  public ToastRunnable(String msg, int duration) {
    this.duration = duration;
    text = msg;
  }

  @Override
  public final void run() {
    // currentToast must hold a SystemToast, since it is cast before cancel is called.
    if (null != ToastUtils.currentToast) {
      ((ToastUtils.SystemToast) ToastUtils.currentToast).toast.cancel();
    }
    ToastUtils.currentToast = new ToastUtils.SystemToast(Toast.makeText(CCApplication.Companion.getInstance(), "", duration));

    View view;
    if (ToastUtils.layoutRes == 0) {
      view = ((ToastUtils.AbsToast) ToastUtils.currentToast).toast.getView();
      // When the default toast has no view, run stops here and nothing is shown, though
      // currentToast has already been replaced.
      if (null == view) return;
      TextView tvInfo = view.findViewById(android.R.id.message);
      tvInfo.setText(text);
    } else {
        LayoutInflater inflater = (LayoutInflater) CCApplication.Companion.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // The inflated layout must contain a TextView with id android.R.id.message, or setText below
      // fails on null.
      view = inflater.inflate(ToastUtils.layoutRes, null);
      ((ToastUtils.AbsToast) ToastUtils.currentToast).toast.setView(view);

      TextView tvInfo = view.findViewById(android.R.id.message);
      tvInfo.setText(text);
    }

      ((ToastUtils.AbsToast) ToastUtils.currentToast).toast.setGravity(ToastUtils.gravity, -1, 100);

      ((ToastUtils.SystemToast) ToastUtils.currentToast).toast.show();
  }
}
