/*
 * Gives typed access to the match overlay's background image and its two avatar views. The static
 * bind method looks up each child by id through ViewBindingViews.require, and the private
 * constructor only stores the results. An instance therefore exists only once every view has been
 * found.
 */
package com.ixsabex.sames.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsabex.sames.R;

/**
 * View binding for layout_match_status, the overlay shown after a like or a mutual like.
 */
public final class LayoutMatchStatusBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final SimpleDraweeView headLeftView;

  @NonNull
  public final SimpleDraweeView headRightView;

  private LayoutMatchStatusBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivBg,
      @NonNull SimpleDraweeView headLeftView, @NonNull SimpleDraweeView headRightView) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.headLeftView = headLeftView;
    this.headRightView = headRightView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds a view inflated from layout_match_status; a missing view throws at once. */
  @NonNull
  public static LayoutMatchStatusBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is not a FrameLayout. The lookups run in
    // argument order, so when several ids are absent the error names the first one, iv_bg before
    // the heads.
    return new LayoutMatchStatusBinding((FrameLayout) rootView,
        ViewBindingViews.require(rootView, R.id.iv_bg),
        ViewBindingViews.require(rootView, R.id.head_left_view),
        ViewBindingViews.require(rootView, R.id.head_right_view));
  }
}
