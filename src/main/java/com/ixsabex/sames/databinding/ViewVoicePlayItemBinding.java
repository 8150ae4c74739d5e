/*
 * Gives typed access to the voice item's two states. One is a container holding the state icon and
 * duration, and the other is a play icon with a time text. The bind method looks each child up by
 * id through ViewBindingViews.require, and the private constructor only stores them. Callers can
 * then toggle between states without searching the tree.
 */
package com.ixsabex.sames.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsabex.sames.R;

/**
 * View binding for view_voice_play_item: the playing voice (state icon and remaining time) and
 * the empty state (play icon and duration hint).
 */
public final class ViewVoicePlayItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view under this id must be a LinearLayout for binding to
   * succeed.
   */
  @NonNull
  public final LinearLayout ivVoiceContainer;

  @NonNull
  public final AppCompatImageView ivVoiceState;

  @NonNull
  public final AppCompatTextView tvVoiceDuration;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatTextView tvVoiceTime;

  private ViewVoicePlayItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ivVoiceContainer, @NonNull AppCompatImageView ivVoiceState,
      @NonNull AppCompatTextView tvVoiceDuration, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatTextView tvVoiceTime) {
    this.rootView = rootView;
    this.ivVoiceContainer = ivVoiceContainer;
    this.ivVoiceState = ivVoiceState;
    this.tvVoiceDuration = tvVoiceDuration;
    this.ivPlay = ivPlay;
    this.tvVoiceTime = tvVoiceTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds a view inflated from view_voice_play_item; a missing view throws at once. */
  @NonNull
  public static ViewVoicePlayItemBinding bind(@NonNull View rootView) {
    // The type of each require result is inferred from the constructor parameter at that position.
    // A view found under the right id but of another class therefore fails here with a
    // ClassCastException, while a missing id fails inside require with a NullPointerException
    // naming it.
    return new ViewVoicePlayItemBinding((LinearLayout) rootView,
        ViewBindingViews.require(rootView, R.id.iv_voice_container),
        ViewBindingViews.require(rootView, R.id.iv_voice_state),
        ViewBindingViews.require(rootView, R.id.tv_voice_duration),
        ViewBindingViews.require(rootView, R.id.iv_play),
        ViewBindingViews.require(rootView, R.id.tv_voice_time));
  }
}
