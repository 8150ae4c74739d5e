/*
 * Gives MoodRecordView typed access to the views of its record control, so it can switch between
 * recording and playback states. The static bind method finds all ten children by id through
 * ViewBindingViews.require, and the private constructor only stores them. A single missing child
 * stops binding with an exception that names its id, so no partly bound instance is built.
 */
package com.ixsabex.sames.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsabex.sames.R;

/**
 * View binding for mood_record_view, which MoodRecordView inflates into itself: the record
 * button with its hint, tip, duration and progress, and the delete and play actions shown once
 * a recording exists.
 */
public final class MoodRecordViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout recordContainer;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvDuration;

  /**
   * This is a plain ProgressBar, so any progress value written to it follows the ProgressBar range
   * and its rules.
   */
  @NonNull
  public final ProgressBar cpvProgress;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatTextView tvPlay;

  /**
   * The constructor only keeps references. It sets no visibility, text or progress, so each view
   * starts in whatever state the inflated layout gave it.
   */
  private MoodRecordViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout recordContainer, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvDuration, @NonNull ProgressBar cpvProgress,
      @NonNull AppCompatImageView ivRecord, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatTextView tvPlay) {
    this.rootView = rootView;
    this.recordContainer = recordContainer;
    this.tvTip = tvTip;
    this.tvDuration = tvDuration;
    this.cpvProgress = cpvProgress;
    this.ivRecord = ivRecord;
    this.tvHint = tvHint;
    this.ivDelete = ivDelete;
    this.tvDelete = tvDelete;
    this.ivPlay = ivPlay;
    this.tvPlay = tvPlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds the views that mood_record_view added to rootView (the MoodRecordView itself); a
   * missing view throws at once.
   */
  @NonNull
  public static MoodRecordViewBinding bind(@NonNull View rootView) {
    // The root is cast to FrameLayout, so the view bound here must itself be a FrameLayout, or a
    // ClassCastException is thrown. Each require call infers its view type from the matching
    // constructor parameter. A view whose id is found but whose type differs, such as a
    // non-ProgressBar under cpv_progress, fails with a ClassCastException, not a missing-view
    // error.
    return new MoodRecordViewBinding((FrameLayout) rootView,
        ViewBindingViews.require(rootView, R.id.record_container),
        ViewBindingViews.require(rootView, R.id.tv_tip),
        ViewBindingViews.require(rootView, R.id.tv_duration),
        ViewBindingViews.require(rootView, R.id.cpv_progress),
        ViewBindingViews.require(rootView, R.id.iv_record),
        ViewBindingViews.require(rootView, R.id.tv_hint),
        ViewBindingViews.require(rootView, R.id.iv_delete),
        ViewBindingViews.require(rootView, R.id.tv_delete),
        ViewBindingViews.require(rootView, R.id.iv_play),
        ViewBindingViews.require(rootView, R.id.tv_play));
  }
}
