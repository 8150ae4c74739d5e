/*
 * Gives typed access to the views of the user dynamic item layout without data binding. The static
 * inflate method inflates the layout unattached and looks up each required child by id in a fixed
 * order. It then either builds the binding from all of them or throws, naming the first id it
 * could not find. The constructor only stores the references, and getRoot returns the inflated
 * root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsabex.sames.R;
import com.ixsabex.sames.function.discuss.view.ExpandTextView;
import com.ixsabex.sames.view.ImageLayout;

public final class ItemUserDynamicLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself, which inflate casts to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final AppCompatImageView ivItemDiscuss;

  @NonNull
  public final ImageLayout ivItemImgContent;

  @NonNull
  public final AppCompatImageView ivItemLike;

  @NonNull
  public final AppCompatTextView tvItemDiscussNum;

  @NonNull
  public final AppCompatTextView tvItemLikeNum;

  @NonNull
  public final AppCompatTextView tvItemTimeDay;

  @NonNull
  public final AppCompatTextView tvItemTimeMonth;

  /**
   * Typed as the app's own ExpandTextView rather than a plain text view, so the view under
   * tv_item_title must be of that type.
   */
  @NonNull
  public final ExpandTextView tvItemTitle;

  @NonNull
  public final AppCompatTextView tvItemTopic;

  public ItemUserDynamicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull AppCompatImageView ivItemDiscuss,
      @NonNull ImageLayout ivItemImgContent, @NonNull AppCompatImageView ivItemLike,
      @NonNull AppCompatTextView tvItemDiscussNum, @NonNull AppCompatTextView tvItemLikeNum,
      @NonNull AppCompatTextView tvItemTimeDay, @NonNull AppCompatTextView tvItemTimeMonth,
      @NonNull ExpandTextView tvItemTitle, @NonNull AppCompatTextView tvItemTopic) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivItemDiscuss = ivItemDiscuss;
    this.ivItemImgContent = ivItemImgContent;
    this.ivItemLike = ivItemLike;
    this.tvItemDiscussNum = tvItemDiscussNum;
    this.tvItemLikeNum = tvItemLikeNum;
    this.tvItemTimeDay = tvItemTimeDay;
    this.tvItemTimeMonth = tvItemTimeMonth;
    this.tvItemTitle = tvItemTitle;
    this.tvItemTopic = tvItemTopic;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passing false for attachToRoot means the root is not added to parent even when parent is
   * given; parent only supplies layout parameters.
   */
  @NonNull
  public static ItemUserDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_user_dynamic_layout, parent, false);
    // Holds the id being looked up, so after a break out of the block it names the view that was
    // missing.
    int id;
    // Each lookup assigns id before searching, and the first null result breaks out, so the later
    // lookups are skipped. For example, if tv_item_like_num is absent, id still holds
    // R.id.tv_item_like_num when control reaches the throw.
    missingId: {
      id = R.id.cl_layout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.iv_item_discuss;
      AppCompatImageView ivItemDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDiscuss == null) {
        break missingId;
      }

      id = R.id.iv_item_img_content;
      ImageLayout ivItemImgContent = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImgContent == null) {
        break missingId;
      }

      id = R.id.iv_item_like;
      AppCompatImageView ivItemLike = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLike == null) {
        break missingId;
      }

      id = R.id.tv_item_discuss_num;
      AppCompatTextView tvItemDiscussNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDiscussNum == null) {
        break missingId;
      }

      id = R.id.tv_item_like_num;
      AppCompatTextView tvItemLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_item_time_day;
      AppCompatTextView tvItemTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_item_time_month;
      AppCompatTextView tvItemTimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTimeMonth == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      ExpandTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_topic;
      AppCompatTextView tvItemTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTopic == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast fails with ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemUserDynamicLayoutBinding((ConstraintLayout) rootView, clLayout, ivItemDiscuss,
          ivItemImgContent, ivItemLike, tvItemDiscussNum, tvItemLikeNum, tvItemTimeDay,
          tvItemTimeMonth, tvItemTitle, tvItemTopic);
    }
    // getResourceName gives the full package:type/entry name of the missing id, and that name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
