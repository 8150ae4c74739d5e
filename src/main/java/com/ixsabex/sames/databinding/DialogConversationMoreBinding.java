/*
 * Keeps final references to six AppCompatTextView options of one layout, each assigned once in the
 * constructor. The binding observes no data and attaches no listeners, so every click handler is
 * set by the caller.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_conversation_more that callers reach, in the order the Impl passes them.
 */
public abstract class DialogConversationMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvBlock;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvClearChat;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView tvPinToTop;

  @NonNull
  public final AppCompatTextView tvFriend;

  /**
   * All six parameters share one type and bind strictly by position; swapping two compiles
   * silently and wires a handler to the wrong option.
   */
  public DialogConversationMoreBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvBlock, AppCompatTextView tvCancel, AppCompatTextView tvClearChat,
      AppCompatTextView tvReport, AppCompatTextView tvPinToTop, AppCompatTextView tvFriend) {
    // A local field count of 0 means nothing is observed.
    super(_bindingComponent, _root, 0);
    this.tvBlock = tvBlock;
    this.tvCancel = tvCancel;
    this.tvClearChat = tvClearChat;
    this.tvReport = tvReport;
    this.tvPinToTop = tvPinToTop;
    this.tvFriend = tvFriend;
  }
}
