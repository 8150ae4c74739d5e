/*
 * Exposes nine views of the friends list screen as final fields set once in the constructor. Their
 * types match those of ActivityBlackListBinding in the same order, though some names differ, such
 * as back and retry.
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
 * Views of activity_friends_list that callers reach, in the order the Impl passes them.
 */
public abstract class ActivityFriendsListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView emptyImage;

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
  public final AppCompatTextView emptyText;

  /**
   * This is a text view, not a Button, and its counterpart in the black list binding is
   * reloadButton.
   */
  @NonNull
  public final AppCompatTextView retry;

  /**
   * Order alone ties arguments to fields, so the two trailing text views could be swapped without
   * a compile error.
   */
  public ActivityFriendsListBinding(Object _bindingComponent, View _root,
      ConstraintLayout emptyLayout, AppCompatImageView back, AppCompatImageView emptyImage,
      View line, MaterialHeader titleBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, AppCompatTextView emptyText, AppCompatTextView retry) {
    // 0 means ViewDataBinding observes no variables here.
    super(_bindingComponent, _root, 0);
    this.emptyLayout = emptyLayout;
    this.back = back;
    this.emptyImage = emptyImage;
    this.line = line;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.retry = retry;
  }
}
