/*
 * Keeps final references to eight views of one layout: two Fresco images, a divider, a
 * MagicIndicator with its ViewPager, and three text views. Each field is assigned once in the
 * constructor. No data is observed, so the images, the text and the paging are all set by the
 * caller.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of activity_topic that callers reach, in the order the Impl passes them.
 */
public abstract class ActivityTopicBinding extends ViewDataBinding {
  /**
   * Both Fresco views need Fresco initialized before inflation, and each takes its image as a URI
   * or controller.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final SimpleDraweeView topTopicBgImg;

  @NonNull
  public final View line;

  /**
   * The indicator follows dynamicViewPager only once it has a navigator and is hooked to that
   * pager's page changes, and the pager shows nothing until it has a PagerAdapter.
   */
  @NonNull
  public final MagicIndicator dynamicIndicator;

  @NonNull
  public final AppCompatTextView tvParticipate;

  @NonNull
  public final AppCompatTextView tvTopicDes;

  @NonNull
  public final AppCompatTextView tvTopicName;

  @NonNull
  public final ViewPager dynamicViewPager;

  /**
   * Arguments bind by position. The two SimpleDraweeView arguments and the three text views share
   * types, so swaps compile.
   */
  public ActivityTopicBinding(Object _bindingComponent, View _root, SimpleDraweeView ivAvatar,
      SimpleDraweeView topTopicBgImg, View line, MagicIndicator dynamicIndicator,
      AppCompatTextView tvParticipate, AppCompatTextView tvTopicDes, AppCompatTextView tvTopicName,
      ViewPager dynamicViewPager) {
    // 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.ivAvatar = ivAvatar;
    this.topTopicBgImg = topTopicBgImg;
    this.line = line;
    this.dynamicIndicator = dynamicIndicator;
    this.tvParticipate = tvParticipate;
    this.tvTopicDes = tvTopicDes;
    this.tvTopicName = tvTopicName;
    this.dynamicViewPager = dynamicViewPager;
  }
}
