package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

/**
 * Lookup shared by the hand-written view bindings' bind methods.
 */
final class ViewBindingViews {
  private ViewBindingViews() {
  }

  /** Returns the descendant of rootView with this id, or throws naming the missing id. */
  @NonNull
  static <T extends View> T require(@NonNull View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
