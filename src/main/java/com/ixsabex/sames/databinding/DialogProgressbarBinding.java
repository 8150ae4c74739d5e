/*
 * Holds the progress dialog's root ConstraintLayout as rootLayout, assigned once in the
 * constructor; no observable fields are tracked.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogProgressbarBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public DialogProgressbarBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
