/*
 * Exposes fourteen views of fragment_my_article_creations as final fields, set once by a subclass
 * constructor: an empty-state ConstraintLayout and image, a TabLayout with a ViewPager2, and ten
 * text views. ViewDataBinding keeps the root view.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of fragment_my_article_creations that callers reach, in the order the Impl passes them.
 */
public abstract class FragmentMyArticleCreationsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final AppCompatImageView ivEmpty;

  /**
   * The TabLayout and viewPager are separate fields; pairing them, for example with Material's
   * TabLayoutMediator, is left to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * tvCommentCount7, tvCollectCount7 and tvReadCount7 are different views from tvCommentCount,
   * tvCollectCount and tvReadCount, so writing to one set leaves the other unchanged.
   */
  @NonNull
  public final AppCompatTextView tvCommentCount7;

  @NonNull
  public final AppCompatTextView tvCreate;

  @NonNull
  public final AppCompatTextView tvCreateCollection;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvEmptyRefresh;

  @NonNull
  public final AppCompatTextView tvCollectCount7;

  @NonNull
  public final AppCompatTextView tvReadCount7;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  @NonNull
  public final AppCompatTextView tvCollectCount;

  @NonNull
  public final AppCompatTextView tvReadCount;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Ten of the fourteen positional arguments are AppCompatTextView, so the compiler cannot catch a
   * swap among them; keep this order in step with the field assignments below.
   */
  public FragmentMyArticleCreationsBinding(Object _bindingComponent, View _root,
      ConstraintLayout clEmpty, AppCompatImageView ivEmpty, TabLayout tabLayout,
      AppCompatTextView tvCommentCount7, AppCompatTextView tvCreate,
      AppCompatTextView tvCreateCollection, AppCompatTextView tvEmpty,
      AppCompatTextView tvEmptyRefresh, AppCompatTextView tvCollectCount7,
      AppCompatTextView tvReadCount7, AppCompatTextView tvCommentCount,
      AppCompatTextView tvCollectCount, AppCompatTextView tvReadCount, ViewPager2 viewPager) {
    // 0 observable local fields, so ViewDataBinding sets up no change tracking for this layout.
    super(_bindingComponent, _root, 0);
    this.clEmpty = clEmpty;
    this.ivEmpty = ivEmpty;
    this.tabLayout = tabLayout;
    this.tvCommentCount7 = tvCommentCount7;
    this.tvCreate = tvCreate;
    this.tvCreateCollection = tvCreateCollection;
    this.tvEmpty = tvEmpty;
    this.tvEmptyRefresh = tvEmptyRefresh;
    this.tvCollectCount7 = tvCollectCount7;
    this.tvReadCount7 = tvReadCount7;
    this.tvCommentCount = tvCommentCount;
    this.tvCollectCount = tvCollectCount;
    this.tvReadCount = tvReadCount;
    this.viewPager = viewPager;
  }
}
