/*
 * Holds final references to five views of fragment_home, set once by a subclass constructor and
 * then read by callers, while ViewDataBinding keeps the root view.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of fragment_home that callers reach, in the order the Impl passes them.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView resetView;

  @NonNull
  public final AppCompatImageView filterView;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * resetView and filterView are both AppCompatImageView, so passing them in the wrong order
   * compiles and silently swaps the two fields.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, AppCompatImageView resetView,
      AppCompatImageView filterView, View line, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.resetView = resetView;
    this.filterView = filterView;
    this.line = line;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
