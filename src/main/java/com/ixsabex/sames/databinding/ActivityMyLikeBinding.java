/*
 * Keeps final references to eleven views of a list screen: a pull-to-refresh container with its
 * header, a RecyclerView, and an empty-state group with its image and text. The constructor fills
 * every field once from its arguments. No observable data is tracked, so showing the list or the
 * empty state is left to whoever holds the binding.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of activity_my_like that callers reach, in the order the Impl passes them.
 */
public abstract class ActivityMyLikeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final View line;

  /**
   * A MaterialHeader from the SmartRefresh library, which draws the pull indicator when it sits as
   * the header of the refresh layout below.
   */
  @NonNull
  public final MaterialHeader refreshHeader;

  /**
   * RecyclerView draws no items until both a LayoutManager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView rvMyLike;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvRetry;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvUnlockMyLike;

  /**
   * Arguments map to fields by position. Four are AppCompatTextView and two are
   * AppCompatImageView, so a swapped pair still compiles and binds the wrong view.
   */
  public ActivityMyLikeBinding(Object _bindingComponent, View _root, ConstraintLayout emptyLayout,
      AppCompatImageView ivBack, AppCompatImageView ivEmpty, View line,
      MaterialHeader refreshHeader, RecyclerView rvMyLike, SmartRefreshLayout refreshLayout,
      AppCompatTextView tvEmpty, AppCompatTextView tvRetry, AppCompatTextView tvLikeCount,
      AppCompatTextView tvUnlockMyLike) {
    // A local field count of 0 means the binding observes nothing; the views change only through
    // direct calls.
    super(_bindingComponent, _root, 0);
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.line = line;
    this.refreshHeader = refreshHeader;
    this.rvMyLike = rvMyLike;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvRetry = tvRetry;
    this.tvLikeCount = tvLikeCount;
    this.tvUnlockMyLike = tvUnlockMyLike;
  }
}
