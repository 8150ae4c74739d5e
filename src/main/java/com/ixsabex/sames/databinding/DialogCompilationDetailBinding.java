/*
 * Keeps final references to twelve views of one layout: a refresh container with its header, a
 * RecyclerView, a Fresco cover image, an empty-state group and six text views. Each one is
 * assigned once by the constructor. The binding observes no data, so choosing between the list and
 * the empty group, and filling every label, is caller work.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of dialog_compilation_detail that callers reach, in the order the Impl passes them.
 */
public abstract class DialogCompilationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final AppCompatImageView emptyIv;

  @NonNull
  public final SimpleDraweeView ivCover;

  /**
   * Despite its name, this field is a MaterialHeader from the SmartRefresh library, so it is
   * reached through the header's methods.
   */
  @NonNull
  public final MaterialHeader statusLayoutManager;

  /**
   * RecyclerView shows no items until both a LayoutManager and an adapter are attached.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvArticleCount;

  @NonNull
  public final AppCompatTextView emptyTv;

  @NonNull
  public final AppCompatTextView tvEmptyRefresh;

  @NonNull
  public final AppCompatTextView sortText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvLastUpdateTime;

  /**
   * The six AppCompatTextView arguments share one type and are matched by position, so a reordered
   * call compiles and binds labels to the wrong fields.
   */
  public DialogCompilationDetailBinding(Object _bindingComponent, View _root,
      ConstraintLayout clEmpty, AppCompatImageView emptyIv, SimpleDraweeView ivCover,
      MaterialHeader statusLayoutManager, RecyclerView rvList, SmartRefreshLayout refreshLayout,
      AppCompatTextView tvArticleCount, AppCompatTextView emptyTv, AppCompatTextView tvEmptyRefresh,
      AppCompatTextView sortText, AppCompatTextView tvTitle, AppCompatTextView tvLastUpdateTime) {
    // Passing 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.clEmpty = clEmpty;
    this.emptyIv = emptyIv;
    this.ivCover = ivCover;
    this.statusLayoutManager = statusLayoutManager;
    this.rvList = rvList;
    this.refreshLayout = refreshLayout;
    this.tvArticleCount = tvArticleCount;
    this.emptyTv = emptyTv;
    this.tvEmptyRefresh = tvEmptyRefresh;
    this.sortText = sortText;
    this.tvTitle = tvTitle;
    this.tvLastUpdateTime = tvLastUpdateTime;
  }
}
