/*
 * Keeps final references to five views of one layout: a divider, two SwitchCompat toggles, a root
 * ConstraintLayout and a text view. Each one is set once in the constructor. No data is observed,
 * so the switch states are set only by callers.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_setting that callers reach, in the order the Impl passes them.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  /**
   * setChecked with a changed value fires any attached OnCheckedChangeListener, so restoring saved
   * state after attaching a listener triggers that listener.
   */
  @NonNull
  public final SwitchCompat switchPersonalizedRecommend;

  @NonNull
  public final SwitchCompat switchMsgPush;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvCacheSize;

  /**
   * The two SwitchCompat arguments bind by position, so swapping them compiles and crosses the
   * toggles.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, View line,
      SwitchCompat switchPersonalizedRecommend, SwitchCompat switchMsgPush,
      ConstraintLayout rootLayout, AppCompatTextView tvCacheSize) {
    // 0 observed fields: no automatic updates.
    super(_bindingComponent, _root, 0);
    this.line = line;
    this.switchPersonalizedRecommend = switchPersonalizedRecommend;
    this.switchMsgPush = switchMsgPush;
    this.rootLayout = rootLayout;
    this.tvCacheSize = tvCacheSize;
  }
}
