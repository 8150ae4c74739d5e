/*
 * Wraps a row whose root is a FrameLayout and exposes that root through getRoot.
 */
package com.ixsabex.sames.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMatchInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemMatchInfoLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** The root is the whole row; nothing inside it is looked up. */
  @NonNull
  public static ItemMatchInfoLayoutBinding bind(@NonNull View rootView) {
    // A view that is not a FrameLayout fails here with ClassCastException; null passes the cast
    // and is stored.
    return new ItemMatchInfoLayoutBinding((FrameLayout) rootView);
  }
}
