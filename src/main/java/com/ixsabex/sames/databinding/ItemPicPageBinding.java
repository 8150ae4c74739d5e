/*
 * Inflates a page layout and checks that its photo view exists, returning a binding that holds the
 * root and that view.
 */
package com.ixsabex.sames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsabex.sames.R;

public final class ItemPicPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView photo;

  public ItemPicPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the parent only supplies layout params and the caller adds the
    // view.
    View root = inflater.inflate(R.layout.item_pic_page, parent, false);
    int id = R.id.iv_photo_view;
    SimpleDraweeView photo = ViewBindings.findChildViewById(root, id);
    // A missing view fails fast with NullPointerException naming the resource, for example when
    // the layout lacks iv_photo_view.
    if (photo == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout's root is a ConstraintLayout.
    return new ItemPicPageBinding((ConstraintLayout) root, photo);
  }
}
