/*
 * Holds twenty views as final fields set once in the constructor. In order, their types are a
 * ConstraintLayout, a SimpleDraweeView, two image views, a View, two RecyclerViews, eleven text
 * views, a View and a ViewPager2.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Views of the dynamic detail screen. The one-letter names are the ones its activity reads;
 * they follow the order of the layout ids (a = cl_empty ... t = vp_pics).
 */
public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout a;

  @NonNull
  public final SimpleDraweeView b;

  @NonNull
  public final AppCompatImageView c;

  @NonNull
  public final AppCompatImageView d;

  @NonNull
  public final View e;

  /**
   * f and g share the RecyclerView type, so the constructor cannot catch them if they are swapped.
   */
  @NonNull
  public final RecyclerView f;

  @NonNull
  public final RecyclerView g;

  /**
   * h through r are eleven AppCompatTextViews in a row, so an argument moved among them compiles
   * and binds the wrong view.
   */
  @NonNull
  public final AppCompatTextView h;

  @NonNull
  public final AppCompatTextView i;

  @NonNull
  public final AppCompatTextView j;

  @NonNull
  public final AppCompatTextView k;

  @NonNull
  public final AppCompatTextView l;

  @NonNull
  public final AppCompatTextView m;

  @NonNull
  public final AppCompatTextView n;

  @NonNull
  public final AppCompatTextView o;

  @NonNull
  public final AppCompatTextView p;

  @NonNull
  public final AppCompatTextView q;

  @NonNull
  public final AppCompatTextView r;

  @NonNull
  public final View s;

  /**
   * A ViewPager2 shows no pages until it has an adapter, and none is set here.
   */
  @NonNull
  public final ViewPager2 t;

  /**
   * Parameters and fields share letters, and each parameter is assigned to its namesake, so a goes
   * to a and t goes to t.
   */
  public ActivityDynamicDetailBinding(Object _bindingComponent, View _root, ConstraintLayout a,
      SimpleDraweeView b, AppCompatImageView c, AppCompatImageView d, View e, RecyclerView f,
      RecyclerView g, AppCompatTextView h, AppCompatTextView i, AppCompatTextView j,
      AppCompatTextView k, AppCompatTextView l, AppCompatTextView m, AppCompatTextView n,
      AppCompatTextView o, AppCompatTextView p, AppCompatTextView q, AppCompatTextView r, View s,
      ViewPager2 t) {
    // 0 is the observed-field count for ViewDataBinding, so this binding tracks none.
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
  }
}
