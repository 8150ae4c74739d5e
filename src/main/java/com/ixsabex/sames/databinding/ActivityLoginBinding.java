/*
 * Exposes eight views of the login screen as final fields set once in the constructor, among them
 * the app's own SecurityCodeView.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixsabex.sames.function.login.view.SecurityCodeView;

/**
 * Views of activity_login that callers reach, in the order the Impl passes them.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * This is an AppCompatEditText whose text callers read, and this class neither validates nor
   * formats it.
   */
  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivAgreementState;

  @NonNull
  public final AppCompatImageView ivLoginSwitch;

  /**
   * This is the app's SecurityCodeView from function.login.view. It is created by layout
   * inflation, so it must keep a constructor that takes a Context and an AttributeSet.
   */
  @NonNull
  public final SecurityCodeView securityCodeView;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvCountdown;

  @NonNull
  public final AppCompatTextView tvToLogin;

  @NonNull
  public final View vPhoneLine;

  /**
   * tvAgreement, tvCountdown and tvToLogin are adjacent text views, so swapping two of them
   * compiles without error.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, AppCompatEditText etPhone,
      AppCompatImageView ivAgreementState, AppCompatImageView ivLoginSwitch,
      SecurityCodeView securityCodeView, AppCompatTextView tvAgreement,
      AppCompatTextView tvCountdown, AppCompatTextView tvToLogin, View vPhoneLine) {
    // 0 means no observable variables are tracked.
    super(_bindingComponent, _root, 0);
    this.etPhone = etPhone;
    this.ivAgreementState = ivAgreementState;
    this.ivLoginSwitch = ivLoginSwitch;
    this.securityCodeView = securityCodeView;
    this.tvAgreement = tvAgreement;
    this.tvCountdown = tvCountdown;
    this.tvToLogin = tvToLogin;
    this.vPhoneLine = vPhoneLine;
  }
}
