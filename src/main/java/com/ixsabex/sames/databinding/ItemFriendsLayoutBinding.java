/*
 * Holds five views of item_friends_layout in final fields set once by a subclass constructor: a
 * Fresco avatar and four text views, one of them named image.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Views of item_friends_layout that callers reach, in the order the Impl passes them.
 */
public abstract class ItemFriendsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  /**
   * Despite its name, typed as AppCompatTextView, so text methods apply rather than image ones.
   */
  @NonNull
  public final AppCompatTextView image;

  @NonNull
  public final AppCompatTextView tvItemGender;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView actionButton;

  /**
   * Four AppCompatTextView parameters follow the avatar, so their order is not checked by the
   * compiler.
   */
  public ItemFriendsLayoutBinding(Object _bindingComponent, View _root, SimpleDraweeView avatar,
      AppCompatTextView image, AppCompatTextView tvItemGender, AppCompatTextView name,
      AppCompatTextView actionButton) {
    // 0 observable local fields, so no change tracking is set up.
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.image = image;
    this.tvItemGender = tvItemGender;
    this.name = name;
    this.actionButton = actionButton;
  }
}
