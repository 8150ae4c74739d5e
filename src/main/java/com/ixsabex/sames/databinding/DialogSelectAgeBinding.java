package com.ixsabex.sames.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixsabex.sames.view.wheel.WheelView;

/**
 * Holds the age dialog's root (a), wheel picker (b) and confirm text (c), under the names the
 * dialog reads.
 */
public abstract class DialogSelectAgeBinding extends ViewDataBinding {
  public final ConstraintLayout a;

  public final WheelView b;

  public final TextView c;

  public DialogSelectAgeBinding(Object _bindingComponent, View _root,
      ConstraintLayout a, WheelView b, TextView c) {
    // Registers no observed fields.
    super(_bindingComponent, _root, 0);
    // Fields are final and assigned once, in constructor order.
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
