/*
 * Exposes eleven views of the like me screen as final fields set once in the constructor.
 * ActivityLookMeBinding has the same types in the same order under other names.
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
 * Views of activity_like_me that callers reach, in the order the Impl passes them.
 */
public abstract class ActivityLikeMeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final View line;

  /**
   * This is a MaterialHeader, the refresh library's header view, not a toolbar.
   */
  @NonNull
  public final MaterialHeader titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView retryButton;

  /**
   * tvCount and tvWhoLikesMe are text views kept apart from recyclerView. Their text must be set
   * on its own, and this class does not keep it in step with the list.
   */
  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvWhoLikesMe;

  /**
   * Four text views end the parameter list back to back, so an order slip among emptyText,
   * retryButton, tvCount and tvWhoLikesMe still compiles.
   */
  public ActivityLikeMeBinding(Object _bindingComponent, View _root, ConstraintLayout emptyLayout,
      AppCompatImageView ivBack, AppCompatImageView emptyImage, View line, MaterialHeader titleBar,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, AppCompatTextView emptyText,
      AppCompatTextView retryButton, AppCompatTextView tvCount, AppCompatTextView tvWhoLikesMe) {
    // 0 observed fields means nothing here updates itself from data.
    super(_bindingComponent, _root, 0);
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.emptyImage = emptyImage;
    this.line = line;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.retryButton = retryButton;
    this.tvCount = tvCount;
    this.tvWhoLikesMe = tvWhoLikesMe;
  }
}
