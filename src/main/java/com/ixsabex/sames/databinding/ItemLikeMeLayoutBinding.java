/*
 * Keeps eight views of item_like_me_layout in final fields set once by a subclass constructor: a
 * Fresco avatar, four text views, an image view and two plain Views.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Views of item_like_me_layout that callers reach, in the order the Impl passes them.
 */
public abstract class ItemLikeMeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvItemGender;

  /**
   * An AppCompatImageView here, while the field of the same name in ItemLookMeLayoutBinding is an
   * AppCompatTextView, so code shared between the two items cannot treat btnAction alike.
   */
  @NonNull
  public final AppCompatImageView btnAction;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvOnline;

  /**
   * vBottomBg and vVipBg are plain Views, so only View methods such as visibility or background
   * are available without a cast.
   */
  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vVipBg;

  /**
   * Eight views by position; tvNickname and tvOnline are adjacent text views that a swap would
   * cross without a compile error.
   */
  public ItemLikeMeLayoutBinding(Object _bindingComponent, View _root, SimpleDraweeView ivAvatar,
      AppCompatTextView tvDes, AppCompatTextView tvItemGender, AppCompatImageView btnAction,
      AppCompatTextView tvNickname, AppCompatTextView tvOnline, View vBottomBg, View vVipBg) {
    // The 0 tells ViewDataBinding there are no observable local fields.
    super(_bindingComponent, _root, 0);
    this.ivAvatar = ivAvatar;
    this.tvDes = tvDes;
    this.tvItemGender = tvItemGender;
    this.btnAction = btnAction;
    this.tvNickname = tvNickname;
    this.tvOnline = tvOnline;
    this.vBottomBg = vBottomBg;
    this.vVipBg = vVipBg;
  }
}
