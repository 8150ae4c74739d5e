/*
 * Holds eight views of fragment_topic_list as final fields set once by a subclass constructor: two
 * ConstraintLayouts, an error image and two error texts, and a SmartRefreshLayout with header and
 * RecyclerView. The root view itself is kept by ViewDataBinding.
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
 * Views of fragment_topic_list that callers reach, in the order the Impl passes them.
 */
public abstract class FragmentTopicListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout errorLayout;

  /**
   * A ConstraintLayout field distinct from the binding root; getRoot() returns the _root passed to
   * the constructor, and nothing here ties that to clRoot.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView errorRefresh;

  /**
   * errorLayout and clRoot are both ConstraintLayout and come first by position, so swapping them
   * compiles yet binds the wrong layout to each field.
   */
  public FragmentTopicListBinding(Object _bindingComponent, View _root,
      ConstraintLayout errorLayout, ConstraintLayout clRoot, AppCompatImageView ivError,
      MaterialHeader refreshHeader, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      AppCompatTextView errorText, AppCompatTextView errorRefresh) {
    // 0 observable local fields means no change tracking is registered by ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.errorLayout = errorLayout;
    this.clRoot = clRoot;
    this.ivError = ivError;
    this.refreshHeader = refreshHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.errorText = errorText;
    this.errorRefresh = errorRefresh;
  }
}
