/*
 * Exposes the 23 views of the compilation create screen as final fields set once in the
 * constructor. They are a title input, ten ivSelect image views, nine ivSelectBg Views paired by
 * number with ivSelect1 to ivSelect9, a Fresco cover, a plain View named line and a count text
 * view.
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
 * Views of activity_compilation_create that callers reach, in the order the Impl passes them.
 */
public abstract class ActivityCompilationCreateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etTitle;

  /**
   * ivSelect has no number and no matching ivSelectBg; only ivSelect1 to ivSelect9 have partners.
   */
  @NonNull
  public final AppCompatImageView ivSelect;

  /**
   * These are separate fields, not an array, so code that walks the nine numbered icons must list
   * each one by name.
   */
  @NonNull
  public final AppCompatImageView ivSelect1;

  @NonNull
  public final AppCompatImageView ivSelect2;

  @NonNull
  public final AppCompatImageView ivSelect3;

  @NonNull
  public final AppCompatImageView ivSelect4;

  @NonNull
  public final AppCompatImageView ivSelect5;

  @NonNull
  public final AppCompatImageView ivSelect6;

  @NonNull
  public final AppCompatImageView ivSelect7;

  @NonNull
  public final AppCompatImageView ivSelect8;

  @NonNull
  public final AppCompatImageView ivSelect9;

  /**
   * ivSelectBgN pairs with ivSelectN only through its number, and it is a plain View, not an image
   * view.
   */
  @NonNull
  public final View ivSelectBg1;

  @NonNull
  public final View ivSelectBg2;

  @NonNull
  public final View ivSelectBg3;

  @NonNull
  public final View ivSelectBg4;

  @NonNull
  public final View ivSelectBg5;

  @NonNull
  public final View ivSelectBg6;

  @NonNull
  public final View ivSelectBg7;

  @NonNull
  public final View ivSelectBg8;

  @NonNull
  public final View ivSelectBg9;

  /**
   * This is a Fresco SimpleDraweeView, which loads its picture from a URI set on it rather than
   * from a drawable.
   */
  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvCount;

  /**
   * The parameters from ivSelect to ivSelectBg9 run nineteen in a row and use only two types. An
   * argument swapped among them still compiles and binds the wrong view.
   */
  public ActivityCompilationCreateBinding(Object _bindingComponent, View _root,
      AppCompatEditText etTitle, AppCompatImageView ivSelect, AppCompatImageView ivSelect1,
      AppCompatImageView ivSelect2, AppCompatImageView ivSelect3, AppCompatImageView ivSelect4,
      AppCompatImageView ivSelect5, AppCompatImageView ivSelect6, AppCompatImageView ivSelect7,
      AppCompatImageView ivSelect8, AppCompatImageView ivSelect9, View ivSelectBg1,
      View ivSelectBg2, View ivSelectBg3, View ivSelectBg4, View ivSelectBg5, View ivSelectBg6,
      View ivSelectBg7, View ivSelectBg8, View ivSelectBg9, SimpleDraweeView ivCover, View line,
      AppCompatTextView tvCount) {
    // 0 means ViewDataBinding tracks no observable fields for this layout.
    super(_bindingComponent, _root, 0);
    this.etTitle = etTitle;
    this.ivSelect = ivSelect;
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
    this.ivSelect3 = ivSelect3;
    this.ivSelect4 = ivSelect4;
    this.ivSelect5 = ivSelect5;
    this.ivSelect6 = ivSelect6;
    this.ivSelect7 = ivSelect7;
    this.ivSelect8 = ivSelect8;
    this.ivSelect9 = ivSelect9;
    this.ivSelectBg1 = ivSelectBg1;
    this.ivSelectBg2 = ivSelectBg2;
    this.ivSelectBg3 = ivSelectBg3;
    this.ivSelectBg4 = ivSelectBg4;
    this.ivSelectBg5 = ivSelectBg5;
    this.ivSelectBg6 = ivSelectBg6;
    this.ivSelectBg7 = ivSelectBg7;
    this.ivSelectBg8 = ivSelectBg8;
    this.ivSelectBg9 = ivSelectBg9;
    this.ivCover = ivCover;
    this.line = line;
    this.tvCount = tvCount;
  }
}
