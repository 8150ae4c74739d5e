/*
 * Holds the views of one row of item_my_like_layout as public final fields, so row code reaches
 * the avatar, gender, nickname, online label and action button without searching the view tree.
 * The class is abstract. A subclass finds the views and hands them to the constructor, which only
 * stores them.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Views of item_my_like_layout that callers reach, in the order the Impl passes them.
 */
public abstract class ItemMyLikeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final AppCompatTextView tvItemGender;

  @NonNull
  public final AppCompatImageView btnAction;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvOnline;

  public ItemMyLikeLayoutBinding(Object _bindingComponent, View _root, SimpleDraweeView ivAvatar,
      AppCompatTextView tvItemGender, AppCompatImageView btnAction, AppCompatTextView tvNickname,
      AppCompatTextView tvOnline) {
    // The 0 tells ViewDataBinding that this layout observes no fields, so no observable-field
    // listeners are set up for it.
    super(_bindingComponent, _root, 0);
    this.ivAvatar = ivAvatar;
    this.tvItemGender = tvItemGender;
    this.btnAction = btnAction;
    this.tvNickname = tvNickname;
    this.tvOnline = tvOnline;
  }
}
