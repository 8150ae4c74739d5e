/*
 * Holds the articles screen's divider line, tab indicator and page pager as fields for direct
 * access.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyArticlesBinding extends ViewDataBinding {
  public final View line;

  public final MagicIndicator miTitle;

  public final ViewPager vpPage;

  public ActivityMyArticlesBinding(Object _bindingComponent, View _root,
      View line, MagicIndicator miTitle, ViewPager vpPage) {
    // Zero means this binding watches no observable fields.
    super(_bindingComponent, _root, 0);
    this.line = line;
    this.miTitle = miTitle;
    this.vpPage = vpPage;
  }
}
