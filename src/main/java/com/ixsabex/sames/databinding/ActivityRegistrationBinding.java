/*
 * Keeps final references to six views of one layout: a name field, a Fresco avatar, two gender
 * image views, a divider and a date text view. Each one is set once in the constructor. No data is
 * observed, so any selection state has to be drawn by the caller.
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
 * Views of activity_registration that callers reach, in the order the Impl passes them.
 */
public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  /**
   * The two gender images are separate views with no link between them, so marking one as selected
   * does not clear the other; callers must update both.
   */
  @NonNull
  public final AppCompatImageView ivGenderBoy;

  @NonNull
  public final AppCompatImageView ivGenderGirl;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvBirthday;

  /**
   * The two AppCompatImageView arguments bind by position, so swapping them compiles and reverses
   * the genders.
   */
  public ActivityRegistrationBinding(Object _bindingComponent, View _root, AppCompatEditText etName,
      SimpleDraweeView ivAvatar, AppCompatImageView ivGenderBoy, AppCompatImageView ivGenderGirl,
      View line, AppCompatTextView tvBirthday) {
    // Passing 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.ivGenderBoy = ivGenderBoy;
    this.ivGenderGirl = ivGenderGirl;
    this.line = line;
    this.tvBirthday = tvBirthday;
  }
}
