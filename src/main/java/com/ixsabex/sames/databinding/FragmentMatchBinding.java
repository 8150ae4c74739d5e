/*
 * Gives fragment code direct access to twelve views of fragment_match, three of them the app's own
 * widget types (HomeSwipeWidget, MatchStatusView, CardRecyclerView). The fields are final and set
 * once by a subclass constructor that forwards the root to ViewDataBinding.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixsabex.sames.function.home.view.HomeSwipeWidget;
import com.ixsabex.sames.function.home.view.MatchStatusView;
import com.ixsabex.sames.function.home.view.card.CardRecyclerView;

/**
 * Views of fragment_match that callers reach, in the order the Impl passes them.
 */
public abstract class FragmentMatchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final AppCompatImageView secondarySwipeHint;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView primarySwipeHint;

  /**
   * Typed as HomeSwipeWidget rather than an image view, so code reaching it gets that widget's own
   * API without a cast.
   */
  @NonNull
  public final HomeSwipeWidget ivLikeAvatar;

  @NonNull
  public final AppCompatImageView btnAction;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout matchContentLayout;

  /**
   * Held as the app's CardRecyclerView type, so callers can use its extra methods directly instead
   * of casting a plain RecyclerView.
   */
  @NonNull
  public final CardRecyclerView matchListRl;

  @NonNull
  public final MatchStatusView matchStatusView;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView btnRefresh;

  /**
   * Twelve views arrive by position; secondarySwipeHint, ivEmpty, primarySwipeHint and btnAction
   * are all AppCompatImageView, as are emptyLayout and matchContentLayout both ConstraintLayout,
   * so reordering errors among them compile and silently cross fields.
   */
  public FragmentMatchBinding(Object _bindingComponent, View _root, ConstraintLayout emptyLayout,
      AppCompatImageView secondarySwipeHint, AppCompatImageView ivEmpty,
      AppCompatImageView primarySwipeHint, HomeSwipeWidget ivLikeAvatar,
      AppCompatImageView btnAction, View line, ConstraintLayout matchContentLayout,
      CardRecyclerView matchListRl, MatchStatusView matchStatusView, AppCompatTextView tvEmpty,
      AppCompatTextView btnRefresh) {
    // The 0 means ViewDataBinding watches no observable local fields here.
    super(_bindingComponent, _root, 0);
    this.emptyLayout = emptyLayout;
    this.secondarySwipeHint = secondarySwipeHint;
    this.ivEmpty = ivEmpty;
    this.primarySwipeHint = primarySwipeHint;
    this.ivLikeAvatar = ivLikeAvatar;
    this.btnAction = btnAction;
    this.line = line;
    this.matchContentLayout = matchContentLayout;
    this.matchListRl = matchListRl;
    this.matchStatusView = matchStatusView;
    this.tvEmpty = tvEmpty;
    this.btnRefresh = btnRefresh;
  }
}
