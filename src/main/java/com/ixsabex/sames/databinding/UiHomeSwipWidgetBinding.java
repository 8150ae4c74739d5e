/*
 * Gives typed access to one card of the match carousel: a sliding overlay and a blurred and a
 * sharp copy of the avatar. The bind method finds each child by id through
 * ViewBindingViews.require, and the private constructor stores them. Binding fails with an
 * exception as soon as any child is missing.
 */
package com.ixsabex.sames.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsabex.sames.R;

/**
 * View binding for ui_home_swip_widget, the avatar carousel of the match screen.
 */
public final class UiHomeSwipWidgetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as a plain View, so any view class under slide_view passes binding.
   */
  @NonNull
  public final View slideView;

  @NonNull
  public final SimpleDraweeView ivBlurAvatar;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  private UiHomeSwipWidgetBinding(@NonNull FrameLayout rootView, @NonNull View slideView,
      @NonNull SimpleDraweeView ivBlurAvatar, @NonNull SimpleDraweeView ivAvatar) {
    this.rootView = rootView;
    this.slideView = slideView;
    this.ivBlurAvatar = ivBlurAvatar;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds a view inflated from ui_home_swip_widget; a missing view throws at once. */
  @NonNull
  public static UiHomeSwipWidgetBinding bind(@NonNull View rootView) {
    // The cast requires the inflated root to be a FrameLayout. The lookups run slide_view first,
    // so when several ids are absent the exception names that one.
    return new UiHomeSwipWidgetBinding((FrameLayout) rootView,
        ViewBindingViews.require(rootView, R.id.slide_view),
        ViewBindingViews.require(rootView, R.id.iv_blur_avatar),
        ViewBindingViews.require(rootView, R.id.iv_avatar));
  }
}
