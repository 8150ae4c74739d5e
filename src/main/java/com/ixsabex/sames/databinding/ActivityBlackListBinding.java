/*
 * Exposes nine views of the black list screen as final fields set once in the constructor. The
 * field types, in order, match those of ActivityFriendsListBinding.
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
 * Views of activity_black_list that callers reach, in the order the Impl passes them.
 */
public abstract class ActivityBlackListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final AppCompatImageView backView;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final View line;

  /**
   * It is typed as the refresh library's MaterialHeader, not as a toolbar, whatever its name says.
   */
  @NonNull
  public final MaterialHeader titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a SmartRefreshLayout, and no refresh or load-more listener is attached to it here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  /**
   * This is a text view, not a Button, and it has no click handling until one is added to it.
   */
  @NonNull
  public final AppCompatTextView reloadButton;

  /**
   * Parameter order is the only link between arguments and fields, so two views of the same type
   * swapped here still compile.
   */
  public ActivityBlackListBinding(Object _bindingComponent, View _root,
      ConstraintLayout emptyLayout, AppCompatImageView backView, AppCompatImageView emptyImage,
      View line, MaterialHeader titleBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, AppCompatTextView emptyText,
      AppCompatTextView reloadButton) {
    // 0 is the observed-field count passed to ViewDataBinding, so no variables are tracked.
    super(_bindingComponent, _root, 0);
    this.emptyLayout = emptyLayout;
    this.backView = backView;
    this.emptyImage = emptyImage;
    this.line = line;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.reloadButton = reloadButton;
  }
}
