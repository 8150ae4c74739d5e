/*
 * Holds the views of one product tile in item_vip_product_layout: container, tag, original price,
 * price and product name. The class is abstract. A subclass finds the views and passes them to the
 * constructor, which only stores them.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_vip_product_layout that callers reach, in the order the Impl passes them.
 */
public abstract class ItemVipProductLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final AppCompatTextView viewTag;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProductName;

  public ItemVipProductLayoutBinding(Object _bindingComponent, View _root,
      ConstraintLayout layoutItem, AppCompatTextView viewTag, AppCompatTextView tvOriginalPrice,
      AppCompatTextView tvPrice, AppCompatTextView tvProductName) {
    // The 0 is the count of observed fields: this layout watches none, so ViewDataBinding
    // registers no field listeners.
    super(_bindingComponent, _root, 0);
    this.layoutItem = layoutItem;
    this.viewTag = viewTag;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }
}
