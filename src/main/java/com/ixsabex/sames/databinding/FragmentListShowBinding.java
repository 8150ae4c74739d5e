/*
 * Exposes seven views of fragment_list_show as final public fields: a SmartRefreshLayout and its
 * library's MaterialHeader, a RecyclerView, and a ConstraintLayout with an image and two text
 * views. A subclass constructor fills them once, and ViewDataBinding holds the root.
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
 * Views of fragment_list_show that callers reach, in the order the Impl passes them.
 */
public abstract class FragmentListShowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final MaterialHeader refreshHeader;

  /**
   * Final, so an adapter set on this RecyclerView stays on the same view for the binding's life.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  @NonNull
  public final AppCompatTextView tvEmptyRefresh;

  /**
   * Seven views arrive by position; tvEmptyTitle and tvEmptyRefresh are both AppCompatTextView, so
   * a mix-up between them compiles unnoticed.
   */
  public FragmentListShowBinding(Object _bindingComponent, View _root, ConstraintLayout layoutEmpty,
      AppCompatImageView ivEmpty, MaterialHeader refreshHeader, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, AppCompatTextView tvEmptyTitle,
      AppCompatTextView tvEmptyRefresh) {
    // A count of 0 observable local fields means ViewDataBinding registers no property listeners
    // for this layout.
    super(_bindingComponent, _root, 0);
    this.layoutEmpty = layoutEmpty;
    this.ivEmpty = ivEmpty;
    this.refreshHeader = refreshHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvEmptyRefresh = tvEmptyRefresh;
  }
}
