/*
 * Keeps final references to six views of one layout: an empty-state ConstraintLayout, two image
 * views, a RecyclerView and two text views. The constructor assigns each one once. No data is
 * observed, so the caller decides when the list or the empty group is shown.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of dialog_topic_list that callers reach, in the order the Impl passes them.
 */
public abstract class DialogTopicListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView emptyImage;

  /**
   * RecyclerView shows no items until both a LayoutManager and an adapter are set.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView retryButton;

  /**
   * The two AppCompatImageView and the two AppCompatTextView arguments each share a type and bind
   * by position, so swaps compile.
   */
  public DialogTopicListBinding(Object _bindingComponent, View _root, ConstraintLayout emptyLayout,
      AppCompatImageView closeButton, AppCompatImageView emptyImage, RecyclerView recyclerView,
      AppCompatTextView emptyText, AppCompatTextView retryButton) {
    // Passing 0 means the binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.emptyLayout = emptyLayout;
    this.closeButton = closeButton;
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.retryButton = retryButton;
  }
}
