/*
 * Binds the root and two text views of im_operate_pop_layout with plain view binding rather than
 * data binding. bind() casts the given root to LinearLayout, looks up the two children by id
 * through ViewBindingViews.require, and passes them to the private constructor; getRoot() returns
 * that same root.
 */
package com.ixsabex.sames.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsabex.sames.R;

/**
 * View binding for im_operate_pop_layout, the long-press menu of a conversation.
 */
public final class ImOperatePopLayoutBinding implements ViewBinding {
  /**
   * The same object bind() received, kept under its LinearLayout type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvTop;

  @NonNull
  public final AppCompatTextView tvDelete;

  /**
   * Private, so the static bind() is the only way to build an instance.
   */
  private ImOperatePopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvTop, @NonNull AppCompatTextView tvDelete) {
    this.rootView = rootView;
    this.tvTop = tvTop;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds a view inflated from im_operate_pop_layout; a missing view throws at once. */
  @NonNull
  public static ImOperatePopLayoutBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is not a LinearLayout; Java evaluates the
    // arguments left to right, so tv_top is looked up before tv_delete.
    return new ImOperatePopLayoutBinding((LinearLayout) rootView,
        ViewBindingViews.require(rootView, R.id.tv_top),
        ViewBindingViews.require(rootView, R.id.tv_delete));
  }
}
