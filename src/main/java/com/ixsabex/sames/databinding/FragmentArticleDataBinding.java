/*
 * Keeps final references to seven views of one layout: a refresh container with its
 * MaterialHeader, a RecyclerView and an empty-state group made of a layout, an image and two text
 * views. The constructor sets each once. Nothing is observed, so showing the list or the empty
 * group is up to the caller.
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
 * Views of fragment_article_data that callers reach, in the order the Impl passes them.
 */
public abstract class FragmentArticleDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final AppCompatImageView emptyImage;

  /**
   * A SmartRefresh MaterialHeader that draws the pull indicator when it is the header of
   * refreshLayout.
   */
  @NonNull
  public final MaterialHeader refreshHeader;

  /**
   * RecyclerView draws nothing until a LayoutManager and an adapter are attached.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView emptyButton;

  /**
   * The two AppCompatTextView arguments share a type and bind by position, so swapping them
   * compiles without error.
   */
  public FragmentArticleDataBinding(Object _bindingComponent, View _root,
      ConstraintLayout emptyLayout, AppCompatImageView emptyImage, MaterialHeader refreshHeader,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, AppCompatTextView emptyText,
      AppCompatTextView emptyButton) {
    // A local field count of 0 means no data observation.
    super(_bindingComponent, _root, 0);
    this.emptyLayout = emptyLayout;
    this.emptyImage = emptyImage;
    this.refreshHeader = refreshHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.emptyButton = emptyButton;
  }
}
