/*
 * Exposes the four text options of the profile-more dialog as final fields, set once by the
 * subclass constructor in the order add-blacklist, cancel, report, unfriend. The zero passed to
 * the base constructor means no observable fields are tracked.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogProfileMoreBinding extends ViewDataBinding {
  public final AppCompatTextView addBlacklistText;

  public final AppCompatTextView cancelText;

  public final AppCompatTextView reportAnonymousText;

  public final AppCompatTextView unfriendText;

  public DialogProfileMoreBinding(Object _bindingComponent, View _root,
      AppCompatTextView addBlacklistText, AppCompatTextView cancelText,
      AppCompatTextView reportAnonymousText, AppCompatTextView unfriendText) {
    super(_bindingComponent, _root, 0);
    this.addBlacklistText = addBlacklistText;
    this.cancelText = cancelText;
    this.reportAnonymousText = reportAnonymousText;
    this.unfriendText = unfriendText;
  }
}
