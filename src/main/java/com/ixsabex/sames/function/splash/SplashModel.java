/*
 * ViewModel holding loginResult, the login flag set by LoginStateCallback; the field stays null
 * until onCreate runs.
 */
package com.ixsabex.sames.function.splash;

import androidx.lifecycle.MutableLiveData;

import com.star.common.viewmodel.BaseViewModel;

public class SplashModel extends BaseViewModel {

  public MutableLiveData<Boolean> loginResult;

  @Override
  public void onCreate() {
    loginResult = new MutableLiveData<>();
  }
}
