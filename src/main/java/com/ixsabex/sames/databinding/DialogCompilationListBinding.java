/*
 * Keeps final references to seven views of one layout: an empty-state ConstraintLayout with its
 * image, a RecyclerView and four text views. The constructor sets each once. No data is observed,
 * so switching between the list and the empty state is done by the caller.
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
 * Views of dialog_compilation_list that callers reach, in the order the Impl passes them.
 */
public abstract class DialogCompilationListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final AppCompatImageView ivEmpty;

  /**
   * RecyclerView draws nothing without a LayoutManager and an adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCreate;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvRetry;

  @NonNull
  public final AppCompatTextView tvOk;

  /**
   * Four AppCompatTextView arguments share a type and bind by position, so swapping any two still
   * compiles.
   */
  public DialogCompilationListBinding(Object _bindingComponent, View _root,
      ConstraintLayout layoutEmpty, AppCompatImageView ivEmpty, RecyclerView recyclerView,
      AppCompatTextView tvCreate, AppCompatTextView tvEmpty, AppCompatTextView tvRetry,
      AppCompatTextView tvOk) {
    // 0 observed fields means no automatic view updates.
    super(_bindingComponent, _root, 0);
    this.layoutEmpty = layoutEmpty;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.tvCreate = tvCreate;
    this.tvEmpty = tvEmpty;
    this.tvRetry = tvRetry;
    this.tvOk = tvOk;
  }
}
