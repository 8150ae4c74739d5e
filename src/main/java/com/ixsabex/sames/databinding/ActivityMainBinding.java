/*
 * Holds the main screen's bottom bar and pager as fields, so callers reach them without looking
 * views up by id.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixsabex.sames.view.MainBottomBar;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final MainBottomBar bottomBar;

  public final ViewPager2 viewPager;

  public ActivityMainBinding(Object _bindingComponent, View _root,
      MainBottomBar bottomBar, ViewPager2 viewPager) {
    // The 0 tells the base class that this binding watches no observable fields.
    super(_bindingComponent, _root, 0);
    this.bottomBar = bottomBar;
    this.viewPager = viewPager;
  }
}
