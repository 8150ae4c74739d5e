/*
 * Holds five views of fragment_web in final fields set once by a subclass constructor, including
 * the app's ViewLoading view and a RelativeLayout container. ViewDataBinding keeps the root.
 */
package com.ixsabex.sames.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixsabex.sames.view.ViewLoading;

/**
 * Views of fragment_web that callers reach, in the order the Impl passes them.
 */
public abstract class FragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout errorLayout;

  /**
   * Typed as the app's ViewLoading, so its own methods are reachable without a cast.
   */
  @NonNull
  public final ViewLoading loadingView;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView backButton;

  /**
   * A RelativeLayout, so views added to it at run time are laid out with
   * RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout webContainer;

  /**
   * Five views by position; each parameter type here is distinct except that line is a plain View,
   * which any view argument would satisfy.
   */
  public FragmentWebBinding(Object _bindingComponent, View _root, ConstraintLayout errorLayout,
      ViewLoading loadingView, View line, AppCompatTextView backButton,
      RelativeLayout webContainer) {
    // The 0 tells ViewDataBinding there are no observable local fields.
    super(_bindingComponent, _root, 0);
    this.errorLayout = errorLayout;
    this.loadingView = loadingView;
    this.line = line;
    this.backButton = backButton;
    this.webContainer = webContainer;
  }
}
