/*
 * Holds the root ConstraintLayout and its edit field for the comment input layout, and builds them
 * through the static bind method.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsabex.sames.R;

public final class CommentInputLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatEditText editTv;

  public CommentInputLayoutBinding(ConstraintLayout rootView,
      AppCompatEditText editTv) {
    this.rootView = rootView;
    this.editTv = editTv;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Binds a view inflated from comment_input_layout; a missing view throws at once. */
  public static CommentInputLayoutBinding bind(View rootView) {
    // The cast throws ClassCastException if the root is not a ConstraintLayout. The edit field is
    // looked up under the edit_tv id.
    return new CommentInputLayoutBinding((ConstraintLayout) rootView,
        ViewBindingViews.require(rootView, R.id.edit_tv));
  }

}
