/*
 * Keeps final references to six AppCompatTextView items of one layout, a cancel item and five
 * numbered type items, each set once by the constructor. Nothing is observed or listened to here.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_report_type that callers reach, in the order the Impl passes them.
 */
public abstract class DialogReportTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvType1;

  @NonNull
  public final AppCompatTextView tvType2;

  @NonNull
  public final AppCompatTextView tvType3;

  @NonNull
  public final AppCompatTextView tvType4;

  @NonNull
  public final AppCompatTextView tvType5;

  /**
   * Every argument is an AppCompatTextView bound by position, so the numbered fields match the
   * layout only if the call order does; a swap compiles without error.
   */
  public DialogReportTypeBinding(Object _bindingComponent, View _root, AppCompatTextView tvCancel,
      AppCompatTextView tvType1, AppCompatTextView tvType2, AppCompatTextView tvType3,
      AppCompatTextView tvType4, AppCompatTextView tvType5) {
    // With 0 observed fields there are no data-driven updates.
    super(_bindingComponent, _root, 0);
    this.tvCancel = tvCancel;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
    this.tvType5 = tvType5;
  }
}
