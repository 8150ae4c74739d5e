/*
 * Keeps final references to five views of one layout: an edit field, a divider, a PushImgLayout
 * and two text views. The constructor assigns each once. Nothing is observed, so any counter text
 * has to be written by the caller.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixsabex.sames.view.PushImgLayout;

/**
 * Views of activity_publish_dynamics that callers reach, in the order the Impl passes them.
 */
public abstract class ActivityPublishDynamicsBinding extends ViewDataBinding {
  /**
   * The edit field does not update tvContentNumber by itself; a TextWatcher or some other caller
   * code has to write the count.
   */
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final View line;

  @NonNull
  public final PushImgLayout pushLayout;

  @NonNull
  public final AppCompatTextView tvContentNumber;

  @NonNull
  public final AppCompatTextView tvSelectTopic;

  /**
   * Arguments bind by position, and the two AppCompatTextView arguments can be swapped without any
   * compile error.
   */
  public ActivityPublishDynamicsBinding(Object _bindingComponent, View _root,
      AppCompatEditText etContent, View line, PushImgLayout pushLayout,
      AppCompatTextView tvContentNumber, AppCompatTextView tvSelectTopic) {
    // No observed fields, so there are no automatic view updates.
    super(_bindingComponent, _root, 0);
    this.etContent = etContent;
    this.line = line;
    this.pushLayout = pushLayout;
    this.tvContentNumber = tvContentNumber;
    this.tvSelectTopic = tvSelectTopic;
  }
}
