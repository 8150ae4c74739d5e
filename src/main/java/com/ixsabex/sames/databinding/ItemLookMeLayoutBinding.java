/*
 * Holds seven views of item_look_me_layout in final fields set once by a subclass constructor: a
 * Fresco avatar, five text views and a plain View.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Views of item_look_me_layout that callers reach, in the order the Impl passes them.
 */
public abstract class ItemLookMeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final AppCompatTextView tvItemGender;

  @NonNull
  public final AppCompatTextView tvNickname;

  /**
   * An AppCompatTextView here, unlike the AppCompatImageView btnAction in ItemLikeMeLayoutBinding,
   * so it takes text rather than an image.
   */
  @NonNull
  public final AppCompatTextView btnAction;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvVisitTime;

  /**
   * A plain View, so a cast is needed for anything beyond View methods.
   */
  @NonNull
  public final View vVipBg;

  /**
   * Five AppCompatTextView parameters in a row, so their order must match the assignments or the
   * fields silently cross.
   */
  public ItemLookMeLayoutBinding(Object _bindingComponent, View _root, SimpleDraweeView ivAvatar,
      AppCompatTextView tvItemGender, AppCompatTextView tvNickname, AppCompatTextView btnAction,
      AppCompatTextView tvStatus, AppCompatTextView tvVisitTime, View vVipBg) {
    // 0 observable local fields, so ViewDataBinding tracks nothing for this item.
    super(_bindingComponent, _root, 0);
    this.ivAvatar = ivAvatar;
    this.tvItemGender = tvItemGender;
    this.tvNickname = tvNickname;
    this.btnAction = btnAction;
    this.tvStatus = tvStatus;
    this.tvVisitTime = tvVisitTime;
    this.vVipBg = vVipBg;
  }
}
