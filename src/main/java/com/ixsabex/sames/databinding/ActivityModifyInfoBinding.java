/*
 * Keeps direct references to thirteen views of one layout so callers can reach them without
 * searching the view tree. Each reference is set once, when the constructor runs, and kept in a
 * final field. Nothing here observes data, so every change on screen is made by calling the views
 * themselves.
 */
package com.ixsabex.sames.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsabex.sames.view.ModifyAudioPlayerView;

/**
 * Views of activity_modify_info that callers reach, in the order the Impl passes them.
 */
public abstract class ActivityModifyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ModifyAudioPlayerView audioPlayerView;

  @NonNull
  public final AppCompatEditText etNickname;

  @NonNull
  public final AppCompatEditText etSlogan;

  /**
   * A Fresco view: Fresco must be initialized before this view is inflated, and pictures reach it
   * through an image URI or controller rather than a bitmap.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView modifyVoiceNext;

  /**
   * ProgressBar clamps progress to the range 0 to its max, which is 100 unless changed; for
   * example, setProgress(130) draws a full bar and setProgress(-5) draws an empty one.
   */
  @NonNull
  public final ProgressBar pbCompletion;

  @NonNull
  public final AppCompatTextView tvBirth;

  @NonNull
  public final AppCompatTextView tvHeight;

  @NonNull
  public final AppCompatTextView tvCompleted;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvVoice;

  @NonNull
  public final AppCompatTextView tvWeight;

  /**
   * Arguments are stored by position. Seven of them share the AppCompatTextView type, so swapping
   * two still compiles but puts the wrong view behind a field name.
   */
  public ActivityModifyInfoBinding(Object _bindingComponent, View _root,
      ModifyAudioPlayerView audioPlayerView, AppCompatEditText etNickname,
      AppCompatEditText etSlogan, SimpleDraweeView ivAvatar, View line,
      AppCompatImageView modifyVoiceNext, ProgressBar pbCompletion, AppCompatTextView tvBirth,
      AppCompatTextView tvHeight, AppCompatTextView tvCompleted, AppCompatTextView tvSave,
      AppCompatTextView tvVoice, AppCompatTextView tvWeight) {
    // The 0 is ViewDataBinding's count of observed local fields, so this binding tracks no
    // observable data and never updates views by itself.
    super(_bindingComponent, _root, 0);
    this.audioPlayerView = audioPlayerView;
    this.etNickname = etNickname;
    this.etSlogan = etSlogan;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.modifyVoiceNext = modifyVoiceNext;
    this.pbCompletion = pbCompletion;
    this.tvBirth = tvBirth;
    this.tvHeight = tvHeight;
    this.tvCompleted = tvCompleted;
    this.tvSave = tvSave;
    this.tvVoice = tvVoice;
    this.tvWeight = tvWeight;
  }
}
