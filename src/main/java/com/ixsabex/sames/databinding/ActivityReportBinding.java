/*
 * Keeps final references to eight views of one layout: an input field, a FeedBackImgLayout, a
 * Fresco avatar, a divider and four text views. All of them are assigned once by the constructor.
 * Nothing is observed, so both the text and any limit counter are written by callers.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsabex.sames.view.FeedBackImgLayout;

/**
 * Views of activity_report that callers reach, in the order the Impl passes them.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
  /**
   * The input field does not update tvLimit itself; whatever count or limit text appears there is
   * set by outside code.
   */
  @NonNull
  public final AppCompatEditText edInput;

  @NonNull
  public final FeedBackImgLayout pushBtn;

  /**
   * Fresco must be initialized before this view is inflated, and its image is set through a URI or
   * controller.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvItemGender;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvLimit;

  @NonNull
  public final AppCompatTextView tvViolationType;

  /**
   * The four AppCompatTextView arguments share a type and bind by position, so a swap still
   * compiles.
   */
  public ActivityReportBinding(Object _bindingComponent, View _root, AppCompatEditText edInput,
      FeedBackImgLayout pushBtn, SimpleDraweeView ivAvatar, View line,
      AppCompatTextView tvItemGender, AppCompatTextView tvName, AppCompatTextView tvLimit,
      AppCompatTextView tvViolationType) {
    // A local field count of 0 means no data observation.
    super(_bindingComponent, _root, 0);
    this.edInput = edInput;
    this.pushBtn = pushBtn;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.tvItemGender = tvItemGender;
    this.tvName = tvName;
    this.tvLimit = tvLimit;
    this.tvViolationType = tvViolationType;
  }
}
