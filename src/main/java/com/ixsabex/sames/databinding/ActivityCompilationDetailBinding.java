/*
 * Exposes the 20 views of the compilation detail screen as final fields set once in the
 * constructor. They are a ConstraintLayout, three Fresco image views, two plain image views, one
 * View, a MaterialHeader, a RecyclerView, a SmartRefreshLayout and ten text views.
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
 * Views of activity_compilation_detail that callers reach, in the order the Impl passes them.
 */
public abstract class ActivityCompilationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  /**
   * ivHead, ivCoverRound and ivCover are all SimpleDraweeViews, which take their picture from a
   * URI set on them, so each needs its own URI.
   */
  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final SimpleDraweeView ivCoverRound;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final View line;

  /**
   * This is a MaterialHeader from the refresh library, not a toolbar, despite its name.
   */
  @NonNull
  public final MaterialHeader titleBar;

  /**
   * No adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvArticleCount;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  @NonNull
  public final AppCompatTextView tvEmptyText;

  /**
   * This is a text view, and no click handling is set on it here.
   */
  @NonNull
  public final AppCompatTextView tvEmptyRefresh;

  @NonNull
  public final AppCompatTextView tvSort;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvReadCount;

  @NonNull
  public final AppCompatTextView tvUpdateTime;

  /**
   * This is the only numbered text view, and no plain tvTitle field exists beside it.
   */
  @NonNull
  public final AppCompatTextView tvTitle1;

  /**
   * Ten AppCompatTextView parameters run back to back, so reordering two of them still compiles
   * and silently swaps their text.
   */
  public ActivityCompilationDetailBinding(Object _bindingComponent, View _root,
      ConstraintLayout clEmpty, SimpleDraweeView ivHead, AppCompatImageView ivBack,
      AppCompatImageView ivEmpty, SimpleDraweeView ivCoverRound, SimpleDraweeView ivCover,
      View line, MaterialHeader titleBar, RecyclerView rvList, SmartRefreshLayout refreshLayout,
      AppCompatTextView tvArticleCount, AppCompatTextView tvCommentCount,
      AppCompatTextView tvEmptyText, AppCompatTextView tvEmptyRefresh, AppCompatTextView tvSort,
      AppCompatTextView tvName, AppCompatTextView tvNickName, AppCompatTextView tvReadCount,
      AppCompatTextView tvUpdateTime, AppCompatTextView tvTitle1) {
    // 0 means no observable variables are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.clEmpty = clEmpty;
    this.ivHead = ivHead;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivCoverRound = ivCoverRound;
    this.ivCover = ivCover;
    this.line = line;
    this.titleBar = titleBar;
    this.rvList = rvList;
    this.refreshLayout = refreshLayout;
    this.tvArticleCount = tvArticleCount;
    this.tvCommentCount = tvCommentCount;
    this.tvEmptyText = tvEmptyText;
    this.tvEmptyRefresh = tvEmptyRefresh;
    this.tvSort = tvSort;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvReadCount = tvReadCount;
    this.tvUpdateTime = tvUpdateTime;
    this.tvTitle1 = tvTitle1;
  }
}
