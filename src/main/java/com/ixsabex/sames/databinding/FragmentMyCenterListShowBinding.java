/*
 * Holds nine views of fragment_my_center_list_show: a refresh layout with its MaterialHeader, a
 * list, an empty-state group and two further text views. They are final, assigned once through a
 * subclass constructor, with the root kept by ViewDataBinding.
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
 * Views of fragment_my_center_list_show that callers reach, in the order the Impl passes them.
 */
public abstract class FragmentMyCenterListShowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final MaterialHeader refreshHeader;

  /**
   * Named rvList here, while several other bindings call their list recyclerView, so shared
   * helpers cannot reach it by one field name.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvEmptyRefresh;

  /**
   * tvFilter and tvSort are text views, so setting their label or a click listener needs no cast.
   */
  @NonNull
  public final AppCompatTextView tvFilter;

  @NonNull
  public final AppCompatTextView tvSort;

  /**
   * The last four parameters are all AppCompatTextView, so their order must match the assignments
   * below or the fields silently cross.
   */
  public FragmentMyCenterListShowBinding(Object _bindingComponent, View _root,
      ConstraintLayout clEmpty, AppCompatImageView ivEmpty, MaterialHeader refreshHeader,
      RecyclerView rvList, SmartRefreshLayout refreshLayout, AppCompatTextView tvEmpty,
      AppCompatTextView tvEmptyRefresh, AppCompatTextView tvFilter, AppCompatTextView tvSort) {
    // With 0 observable local fields, ViewDataBinding registers no listeners here.
    super(_bindingComponent, _root, 0);
    this.clEmpty = clEmpty;
    this.ivEmpty = ivEmpty;
    this.refreshHeader = refreshHeader;
    this.rvList = rvList;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvEmptyRefresh = tvEmptyRefresh;
    this.tvFilter = tvFilter;
    this.tvSort = tvSort;
  }
}
