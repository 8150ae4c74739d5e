package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the root and edit text as passed in; the constructor checks neither for null.
 */
public final class CommentInputLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatEditText editText;

  public CommentInputLayoutBinding(ConstraintLayout rootView,
      AppCompatEditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  /**
   * Returns the root given to the constructor.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

}
