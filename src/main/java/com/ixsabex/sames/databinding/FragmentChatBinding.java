/*
 * Base binding for the chat fragment, holding an image view, a divider view, a TabLayout and a
 * ViewPager2 as final fields assigned once in the constructor. The base is told to track zero
 * observable fields.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentChatBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final View dividerView;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public FragmentChatBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, View dividerView, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.dividerView = dividerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
