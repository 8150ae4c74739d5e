/*
 * Gives list-item code thirteen views of item_dynamic_data_layout, including a Fresco avatar, the
 * app's ImageLayout and ExpandTextView, four image views and six text views. A subclass
 * constructor assigns them once; the static inflate() creates the view tree and its binding in one
 * call through DataBindingUtil.
 */
package com.ixsabex.sames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsabex.sames.R;
import com.ixsabex.sames.function.discuss.view.ExpandTextView;
import com.ixsabex.sames.view.ImageLayout;

/**
 * Views of item_dynamic_data_layout that callers reach, in the order the Impl passes them.
 */
public abstract class ItemDynamicDataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView commentView;

  /**
   * A Fresco SimpleDraweeView, so the avatar is set through Fresco calls such as setImageURI.
   */
  @NonNull
  public final SimpleDraweeView avatarView;

  /**
   * Typed as the app's ImageLayout, so callers use its own methods rather than those of a stock
   * image view.
   */
  @NonNull
  public final ImageLayout ivItemImgContent;

  @NonNull
  public final AppCompatImageView likeView;

  @NonNull
  public final AppCompatImageView moreView;

  @NonNull
  public final AppCompatTextView tvItemTime;

  @NonNull
  public final AppCompatTextView tvItemDiscussNum;

  @NonNull
  public final AppCompatTextView tvItemSexAge;

  @NonNull
  public final AppCompatTextView tvItemLikeNum;

  @NonNull
  public final AppCompatTextView tvItemNickname;

  /**
   * Typed as the app's ExpandTextView instead of AppCompatTextView, so its own API is available
   * without a cast.
   */
  @NonNull
  public final ExpandTextView tvItemTitle;

  @NonNull
  public final AppCompatTextView tvItemTopic;

  /**
   * Thirteen views by position, with commentView, likeView and moreView all AppCompatImageView and
   * five AppCompatTextView parameters in a row; a reordering error there still compiles and binds
   * the wrong views.
   */
  public ItemDynamicDataLayoutBinding(Object _bindingComponent, View _root,
      ConstraintLayout clContent, AppCompatImageView commentView, SimpleDraweeView avatarView,
      ImageLayout ivItemImgContent, AppCompatImageView likeView, AppCompatImageView moreView,
      AppCompatTextView tvItemTime, AppCompatTextView tvItemDiscussNum,
      AppCompatTextView tvItemSexAge, AppCompatTextView tvItemLikeNum,
      AppCompatTextView tvItemNickname, ExpandTextView tvItemTitle, AppCompatTextView tvItemTopic) {
    // Passing 0 means ViewDataBinding has no observable local fields to track for this item.
    super(_bindingComponent, _root, 0);
    this.clContent = clContent;
    this.commentView = commentView;
    this.avatarView = avatarView;
    this.ivItemImgContent = ivItemImgContent;
    this.likeView = likeView;
    this.moreView = moreView;
    this.tvItemTime = tvItemTime;
    this.tvItemDiscussNum = tvItemDiscussNum;
    this.tvItemSexAge = tvItemSexAge;
    this.tvItemLikeNum = tvItemLikeNum;
    this.tvItemNickname = tvItemNickname;
    this.tvItemTitle = tvItemTitle;
    this.tvItemTopic = tvItemTopic;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * params, and root may be null, in which case none are applied.
   */
  @NonNull
  public static ItemDynamicDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The generic result is inferred as this class, so if the layout's binding is another type,
    // the implicit cast fails with ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.item_dynamic_data_layout, root, attachToRoot);
  }
}
