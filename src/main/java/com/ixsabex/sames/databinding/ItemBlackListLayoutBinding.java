/*
 * Keeps five views of item_black_list_layout in final fields set once by a subclass constructor: a
 * Fresco avatar view and four text views, with the root held by ViewDataBinding.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Views of item_black_list_layout that callers reach, in the order the Impl passes them.
 */
public abstract class ItemBlackListLayoutBinding extends ViewDataBinding {
  /**
   * A Fresco SimpleDraweeView, so the image is loaded through Fresco, for example with
   * setImageURI.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final AppCompatTextView tvItemGender;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView btnRelieve;

  @NonNull
  public final AppCompatTextView tvDefriendTime;

  /**
   * Four of the five views are AppCompatTextView, so their positional order must match the
   * assignments or the fields silently cross.
   */
  public ItemBlackListLayoutBinding(Object _bindingComponent, View _root, SimpleDraweeView ivAvatar,
      AppCompatTextView tvItemGender, AppCompatTextView tvNickname, AppCompatTextView btnRelieve,
      AppCompatTextView tvDefriendTime) {
    // 0 observable local fields, so nothing is watched for changes.
    super(_bindingComponent, _root, 0);
    this.ivAvatar = ivAvatar;
    this.tvItemGender = tvItemGender;
    this.tvNickname = tvNickname;
    this.btnRelieve = btnRelieve;
    this.tvDefriendTime = tvDefriendTime;
  }
}
