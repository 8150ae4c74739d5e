/*
 * Turns the current-user lookup into SplashModel.loginResult. It sets true only for a User marked
 * current (1) with a non-empty token, and false otherwise or on error.
 */
package com.ixsabex.sames.function.splash;

import android.text.TextUtils;

import com.star.common.db.entities.User;
import com.star.common.utils.thread.ResultCallBack;

class LoginStateCallback extends ResultCallBack {

  public final SplashModel model;

  public LoginStateCallback(SplashModel model) {
    this.model = model;
  }

  @Override
  public void result(Object o) {
    User user = (User) o;
    if (user.getIsCurrentUser() == 1 && !TextUtils.isEmpty(user.getToken())) {
      model.loginResult.setValue(true);
    } else {
      model.loginResult.setValue(false);
    }
  }

  @Override
  public void error(Throwable e) {
    model.loginResult.setValue(false);
  }
}
