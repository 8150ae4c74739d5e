/*
 * Holds the media preview screen's back image, divider line, list and pager as fields, so callers
 * use them without id lookups.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMediaPreviewBinding extends ViewDataBinding {
  public final AppCompatImageView ivBlack;

  public final View line;

  public final RecyclerView recyclerView;

  public final ViewPager2 viewPager2;

  public ActivityMediaPreviewBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivBlack, View line, RecyclerView recyclerView,
      ViewPager2 viewPager2) {
    // Zero tells the base class that this binding watches no observable fields.
    super(_bindingComponent, _root, 0);
    this.ivBlack = ivBlack;
    this.line = line;
    this.recyclerView = recyclerView;
    this.viewPager2 = viewPager2;
  }
}
