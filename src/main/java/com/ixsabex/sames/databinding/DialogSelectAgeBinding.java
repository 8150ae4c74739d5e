package com.ixsabex.sames.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixsabex.sames.view.wheel.WheelView;

/**
 * Holds the age dialog's root, wheel picker and confirm text.
 */
public abstract class DialogSelectAgeBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final WheelView picker;

  public final TextView confirmText;

  public DialogSelectAgeBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, WheelView picker, TextView confirmText) {
    // Registers no observed fields.
    super(_bindingComponent, _root, 0);
    // Fields are final and assigned once, in constructor order.
    this.rootLayout = rootLayout;
    this.picker = picker;
    this.confirmText = confirmText;
  }
}
