/*
 * Keeps final references to ten views of one layout: two RecyclerViews, a Fresco image, three
 * selectable image views and three text views. Each field is assigned once in the constructor and
 * never reassigned. No observable data is tracked, so every view state is set by the code that
 * holds the binding.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Views of activity_my_vip that callers reach, in the order the Impl passes them.
 */
public abstract class ActivityMyVipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAgreementState;

  /**
   * Needs Fresco initialized before inflation; its picture is supplied as a URI or a controller.
   */
  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final AppCompatImageView ivWxSelect;

  @NonNull
  public final AppCompatImageView ivZfbSelect;

  @NonNull
  public final View line;

  /**
   * Typed as a RecyclerView, so any grid shape comes from the LayoutManager set on it, and nothing
   * shows until a LayoutManager and an adapter are attached.
   */
  @NonNull
  public final RecyclerView gvProducts;

  @NonNull
  public final RecyclerView rvPrivileges;

  @NonNull
  public final AppCompatTextView tvProtocol;

  @NonNull
  public final AppCompatTextView tvVipState;

  @NonNull
  public final AppCompatTextView tvEndTime;

  /**
   * Fields are filled by position. Three AppCompatImageView and three AppCompatTextView arguments
   * share types, so a reordered call still compiles.
   */
  public ActivityMyVipBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivAgreementState, SimpleDraweeView ivIcon, AppCompatImageView ivWxSelect,
      AppCompatImageView ivZfbSelect, View line, RecyclerView gvProducts, RecyclerView rvPrivileges,
      AppCompatTextView tvProtocol, AppCompatTextView tvVipState, AppCompatTextView tvEndTime) {
    // Passing 0 tells ViewDataBinding there are no observed fields, so this binding never
    // refreshes views on its own.
    super(_bindingComponent, _root, 0);
    this.ivAgreementState = ivAgreementState;
    this.ivIcon = ivIcon;
    this.ivWxSelect = ivWxSelect;
    this.ivZfbSelect = ivZfbSelect;
    this.line = line;
    this.gvProducts = gvProducts;
    this.rvPrivileges = rvPrivileges;
    this.tvProtocol = tvProtocol;
    this.tvVipState = tvVipState;
    this.tvEndTime = tvEndTime;
  }
}
