/*
 * Exposes seven views of fragment_user_dynamic_data in final public fields, assigned once by a
 * subclass constructor: an empty-state layout, image and two texts, plus a SmartRefreshLayout, its
 * MaterialHeader and a RecyclerView.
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
 * Views of fragment_user_dynamic_data that callers reach, in the order the Impl passes them.
 */
public abstract class FragmentUserDynamicDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final AppCompatImageView ivEmpty;

  /**
   * Named header here while sibling bindings use refreshHeader or titleBar for the same
   * MaterialHeader type, so code shared across screens cannot rely on one name.
   */
  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvEmptyText;

  @NonNull
  public final AppCompatTextView tvEmptyRefresh;

  /**
   * Seven positional views; tvEmptyText and tvEmptyRefresh share a type, so their order is not
   * checked by the compiler.
   */
  public FragmentUserDynamicDataBinding(Object _bindingComponent, View _root,
      ConstraintLayout clEmpty, AppCompatImageView ivEmpty, MaterialHeader header,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, AppCompatTextView tvEmptyText,
      AppCompatTextView tvEmptyRefresh) {
    // With 0 observable local fields, ViewDataBinding tracks nothing here.
    super(_bindingComponent, _root, 0);
    this.clEmpty = clEmpty;
    this.ivEmpty = ivEmpty;
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmptyText = tvEmptyText;
    this.tvEmptyRefresh = tvEmptyRefresh;
  }
}
