/*
 * Keeps final references to seven views of one layout: two edit fields, a Fresco image, two image
 * views, a divider and a text view. The constructor fills each field once. Nothing is observed, so
 * showing or hiding the image views follows whatever the caller sets.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Views of activity_topic_create that callers reach, in the order the Impl passes them.
 */
public abstract class ActivityTopicCreateBinding extends ViewDataBinding {
  /**
   * etDesc and etName are both AppCompatEditText; reading the wrong one compiles without error, so
   * the field names are the only guide to which is which.
   */
  @NonNull
  public final AppCompatEditText etDesc;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final SimpleDraweeView ivImg;

  @NonNull
  public final AppCompatImageView ivUpClear;

  @NonNull
  public final AppCompatImageView ivUpHint;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * The two edit fields and the two image views each share a type and bind by position, so swapped
   * arguments still compile.
   */
  public ActivityTopicCreateBinding(Object _bindingComponent, View _root, AppCompatEditText etDesc,
      AppCompatEditText etName, SimpleDraweeView ivImg, AppCompatImageView ivUpClear,
      AppCompatImageView ivUpHint, View line, AppCompatTextView tvDesc) {
    // A local field count of 0 turns off data observation.
    super(_bindingComponent, _root, 0);
    this.etDesc = etDesc;
    this.etName = etName;
    this.ivImg = ivImg;
    this.ivUpClear = ivUpClear;
    this.ivUpHint = ivUpHint;
    this.line = line;
    this.tvDesc = tvDesc;
  }
}
