package com.ixsabex.sames.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the match filter dialog. The one-letter names are the ones the dialog reads: a is the
 * root, b the confirm button, c to h the filter options in layout id order.
 */
public abstract class DialogMatchFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout a;

  @NonNull
  public final TextView b;

  @NonNull
  public final AppCompatTextView c;

  @NonNull
  public final AppCompatTextView d;

  @NonNull
  public final AppCompatTextView e;

  @NonNull
  public final AppCompatTextView f;

  @NonNull
  public final AppCompatTextView g;

  @NonNull
  public final AppCompatTextView h;

  public DialogMatchFilterBinding(Object _bindingComponent, View _root, ConstraintLayout a,
      TextView b, AppCompatTextView c, AppCompatTextView d, AppCompatTextView e,
      AppCompatTextView f, AppCompatTextView g, AppCompatTextView h) {
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }
}
