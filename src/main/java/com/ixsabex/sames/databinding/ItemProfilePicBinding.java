package com.ixsabex.sames.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ixsabex.sames.R;

/**
 * View binding for item_profile_pic: one photo and the frame shown while it is selected.
 */
public final class ItemProfilePicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final View ivSelect;

  private ItemProfilePicBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivPhoto,
      @NonNull View ivSelect) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds a view inflated from item_profile_pic; a missing view throws at once. */
  @NonNull
  public static ItemProfilePicBinding bind(@NonNull View rootView) {
    return new ItemProfilePicBinding((FrameLayout) rootView,
        ViewBindingViews.require(rootView, R.id.iv_photo),
        ViewBindingViews.require(rootView, R.id.iv_select));
  }
}
