/*
 * Keeps final references to five views of one layout: a root ConstraintLayout, a divider, a
 * TabLayout, a text view and a ViewPager2, each set once by the constructor. No data is observed,
 * so the caller must supply the pager's adapter and link the tabs.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of fragment_dynamic that callers reach, in the order the Impl passes them.
 */
public abstract class FragmentDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View line;

  /**
   * A TabLayout does not follow a ViewPager2 by itself; a link such as TabLayoutMediator has to
   * connect them.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvUpload;

  /**
   * ViewPager2 takes a RecyclerView.Adapter and shows no pages until one is set.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments bind by position, so the call order must match the field each view belongs to.
   */
  public FragmentDynamicBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      View line, TabLayout tabLayout, AppCompatTextView tvUpload, ViewPager2 viewPager) {
    // 0 observed fields means no automatic view updates.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.line = line;
    this.tabLayout = tabLayout;
    this.tvUpload = tvUpload;
    this.viewPager = viewPager;
  }
}
