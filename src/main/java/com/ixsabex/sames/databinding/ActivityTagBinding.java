/*
 * Keeps final references to eight views of one layout: a TagFlowLayout, text views, a ViewPager
 * with a MagicIndicator, a divider and a NestedScrollView. The constructor assigns each once.
 * Nothing is observed, so the pager pages, the indicator and the count text are all driven by
 * caller code.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixsabex.sames.view.TagFlowLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of activity_tag that callers reach, in the order the Impl passes them.
 */
public abstract class ActivityTagBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout tagContainer;

  @NonNull
  public final AppCompatTextView editTagHint;

  @NonNull
  public final AppCompatTextView tvTagCount;

  /**
   * A ViewPager shows no pages until a PagerAdapter is set, and the MagicIndicator does not follow
   * it unless it is given a navigator and hooked to the pager's page changes.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View line;

  /**
   * Like any scroll view, a NestedScrollView holds at most one direct child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Three AppCompatTextView arguments share a type and bind by position, so a reordered call still
   * compiles.
   */
  public ActivityTagBinding(Object _bindingComponent, View _root, TagFlowLayout tagContainer,
      AppCompatTextView editTagHint, AppCompatTextView tvTagCount, ViewPager viewPager,
      MagicIndicator magicIndicator, View line, NestedScrollView scrollView,
      AppCompatTextView tvSave) {
    // With 0 observed fields the binding never refreshes views by itself.
    super(_bindingComponent, _root, 0);
    this.tagContainer = tagContainer;
    this.editTagHint = editTagHint;
    this.tvTagCount = tvTagCount;
    this.viewPager = viewPager;
    this.magicIndicator = magicIndicator;
    this.line = line;
    this.scrollView = scrollView;
    this.tvSave = tvSave;
  }
}
