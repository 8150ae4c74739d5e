package com.ixsabex.sames.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsabex.sames.R;

/**
 * View binding for view_modify_voice_play_item: state icon and time of the recorded voice, and
 * the hint shown while there is none.
 */
public final class ViewModifyVoicePlayItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivVoiceState;

  @NonNull
  public final AppCompatTextView tvVoiceTime;

  @NonNull
  public final AppCompatTextView tvVoiceHint;

  private ViewModifyVoicePlayItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivVoiceState, @NonNull AppCompatTextView tvVoiceTime,
      @NonNull AppCompatTextView tvVoiceHint) {
    this.rootView = rootView;
    this.ivVoiceState = ivVoiceState;
    this.tvVoiceTime = tvVoiceTime;
    this.tvVoiceHint = tvVoiceHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds a view inflated from view_modify_voice_play_item; a missing view throws at once. */
  @NonNull
  public static ViewModifyVoicePlayItemBinding bind(@NonNull View rootView) {
    return new ViewModifyVoicePlayItemBinding((LinearLayout) rootView,
        ViewBindingViews.require(rootView, R.id.iv_voice_state),
        ViewBindingViews.require(rootView, R.id.tv_voice_time),
        ViewBindingViews.require(rootView, R.id.tv_voice_hint));
  }
}
