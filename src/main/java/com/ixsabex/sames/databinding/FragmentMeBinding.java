/*
 * Collects twenty-two views of fragment_me into final public fields so the screen's code can fill
 * and wire them without view lookups. They include an app AudioPlayerView, a Fresco
 * SimpleDraweeView, an AppBarLayout, a MagicIndicator and a classic ViewPager, plus many text and
 * image views. A subclass constructor supplies them by position and forwards the root to
 * ViewDataBinding.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.ixsabex.sames.view.AudioPlayerView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of fragment_me that callers reach, in the order the Impl passes them.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final AudioPlayerView greetingVoice;

  @NonNull
  public final ConstraintLayout editVoice;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A Fresco SimpleDraweeView, so images reach it through Fresco calls such as setImageURI rather
   * than by setting a bitmap on an image view.
   */
  @NonNull
  public final SimpleDraweeView dynamicAvatar;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final AppCompatImageView ivMeVip;

  /**
   * Typed as AppCompatImageView like ivVip and ivMeVip, so code that treats it as a container will
   * not compile.
   */
  @NonNull
  public final AppCompatImageView llMyVip;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final View line;

  /**
   * From the net.lucode.hackware MagicIndicator library and held apart from vpUserMine; nothing
   * here links the two, so any syncing between indicator and pager is set up by the caller.
   */
  @NonNull
  public final MagicIndicator magicIndicatorCoreInfoTab;

  @NonNull
  public final AppCompatTextView tvInfoCompletion;

  @NonNull
  public final AppCompatTextView fansCount;

  @NonNull
  public final AppCompatTextView declaredCount;

  @NonNull
  public final AppCompatTextView favoritesCount;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvTagSign;

  @NonNull
  public final AppCompatTextView tvOpenVip;

  @NonNull
  public final AppCompatTextView tvVipPrice;

  /**
   * llFans, llDeclared and llFavorites are plain View references, so only View methods such as
   * click listeners and visibility are available without a cast.
   */
  @NonNull
  public final View llFans;

  @NonNull
  public final View llDeclared;

  @NonNull
  public final View llFavorites;

  /**
   * A classic androidx ViewPager, unlike the ViewPager2 used in other bindings, so it takes a
   * PagerAdapter rather than a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager vpUserMine;

  /**
   * Twenty-two views arrive by position, including eight AppCompatTextView parameters in a row
   * from tvInfoCompletion to tvVipPrice; a misplaced argument there compiles and binds the wrong
   * text view.
   */
  public FragmentMeBinding(Object _bindingComponent, View _root, AudioPlayerView greetingVoice,
      ConstraintLayout editVoice, AppBarLayout appBar, SimpleDraweeView dynamicAvatar,
      AppCompatImageView ivVip, AppCompatImageView ivMeVip, AppCompatImageView llMyVip,
      AppCompatImageView ivSetting, View line, MagicIndicator magicIndicatorCoreInfoTab,
      AppCompatTextView tvInfoCompletion, AppCompatTextView fansCount,
      AppCompatTextView declaredCount, AppCompatTextView favoritesCount,
      AppCompatTextView tvNickName, AppCompatTextView tvTagSign, AppCompatTextView tvOpenVip,
      AppCompatTextView tvVipPrice, View llFans, View llDeclared, View llFavorites,
      ViewPager vpUserMine) {
    // Passing 0 tells ViewDataBinding there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.greetingVoice = greetingVoice;
    this.editVoice = editVoice;
    this.appBar = appBar;
    this.dynamicAvatar = dynamicAvatar;
    this.ivVip = ivVip;
    this.ivMeVip = ivMeVip;
    this.llMyVip = llMyVip;
    this.ivSetting = ivSetting;
    this.line = line;
    this.magicIndicatorCoreInfoTab = magicIndicatorCoreInfoTab;
    this.tvInfoCompletion = tvInfoCompletion;
    this.fansCount = fansCount;
    this.declaredCount = declaredCount;
    this.favoritesCount = favoritesCount;
    this.tvNickName = tvNickName;
    this.tvTagSign = tvTagSign;
    this.tvOpenVip = tvOpenVip;
    this.tvVipPrice = tvVipPrice;
    this.llFans = llFans;
    this.llDeclared = llDeclared;
    this.llFavorites = llFavorites;
    this.vpUserMine = vpUserMine;
  }
}
