/*
 * Exposes eleven views of the look me screen as final fields set once in the constructor, matching
 * ActivityLikeMeBinding type for type.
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
 * Views of activity_look_me that callers reach, in the order the Impl passes them.
 */
public abstract class ActivityLookMeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final View line;

  /**
   * This is a MaterialHeader from the refresh library, not a toolbar.
   */
  @NonNull
  public final MaterialHeader titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * This is a text view, not a Button, and no click handling is attached to it here.
   */
  @NonNull
  public final AppCompatTextView tvReload;

  /**
   * tvCount and tvWhoSeenMe are text views kept apart from recyclerView. Their text is set on its
   * own, and this class does not tie it to the list's row count.
   */
  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvWhoSeenMe;

  /**
   * The last four parameters are all AppCompatTextViews, so reordering them still compiles and
   * binds the wrong text.
   */
  public ActivityLookMeBinding(Object _bindingComponent, View _root, ConstraintLayout layoutEmpty,
      AppCompatImageView ivBack, AppCompatImageView ivEmpty, View line, MaterialHeader titleBar,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, AppCompatTextView tvEmpty,
      AppCompatTextView tvReload, AppCompatTextView tvCount, AppCompatTextView tvWhoSeenMe) {
    // 0 means ViewDataBinding tracks no observable fields for this binding.
    super(_bindingComponent, _root, 0);
    this.layoutEmpty = layoutEmpty;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.line = line;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvReload = tvReload;
    this.tvCount = tvCount;
    this.tvWhoSeenMe = tvWhoSeenMe;
  }
}
