/*
 * Keeps seven views of fragment_notify_msg in final public fields: a SmartRefreshLayout, a
 * MaterialHeader, a RecyclerView, and an empty-state layout with image and two text views. A
 * subclass constructor sets them once and hands the root to ViewDataBinding.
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
 * Views of fragment_notify_msg that callers reach, in the order the Impl passes them.
 */
public abstract class FragmentNotifyMsgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final AppCompatImageView ivEmptyImg;

  /**
   * Named titleBar but typed as MaterialHeader, the same refresh header type the other list
   * bindings hold, so only that header's methods apply.
   */
  @NonNull
  public final MaterialHeader titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvEmptyHint;

  @NonNull
  public final AppCompatTextView tvEmptyRefresh;

  /**
   * Seven views by position; tvEmptyHint and tvEmptyRefresh share a type, so swapping them is not
   * caught at compile time.
   */
  public FragmentNotifyMsgBinding(Object _bindingComponent, View _root,
      ConstraintLayout emptyLayout, AppCompatImageView ivEmptyImg, MaterialHeader titleBar,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, AppCompatTextView tvEmptyHint,
      AppCompatTextView tvEmptyRefresh) {
    // The 0 means no observable local fields for ViewDataBinding to track.
    super(_bindingComponent, _root, 0);
    this.emptyLayout = emptyLayout;
    this.ivEmptyImg = ivEmptyImg;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmptyHint = tvEmptyHint;
    this.tvEmptyRefresh = tvEmptyRefresh;
  }
}
