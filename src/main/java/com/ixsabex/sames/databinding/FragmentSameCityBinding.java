/*
 * Offers ten views of fragment_same_city through final fields set once by a subclass constructor:
 * a refresh layout with header and list, two image views, a plain View, an empty-state layout and
 * three text views. ViewDataBinding keeps the root.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_same_city that callers reach, in the order the Impl passes them.
 */
public abstract class FragmentSameCityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final AppCompatImageView ivEmpty;

  /**
   * A second AppCompatImageView next to ivEmpty; both share a type, so the constructor order is
   * what keeps them apart.
   */
  @NonNull
  public final AppCompatImageView ivNotVipBg;

  /**
   * Held as a plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Typed as the refresh library's MaterialHeader despite its name.
   */
  @NonNull
  public final MaterialHeader titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvSetting;

  @NonNull
  public final AppCompatTextView tvGetVip;

  /**
   * Ten views by position; tvEmpty, tvSetting and tvGetVip at the end are all AppCompatTextView,
   * so a swap among them compiles and crosses the fields.
   */
  public FragmentSameCityBinding(Object _bindingComponent, View _root, ConstraintLayout layoutEmpty,
      AppCompatImageView ivEmpty, AppCompatImageView ivNotVipBg, View line, MaterialHeader titleBar,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, AppCompatTextView tvEmpty,
      AppCompatTextView tvSetting, AppCompatTextView tvGetVip) {
    // Passing 0 leaves ViewDataBinding with no observable local fields to watch.
    super(_bindingComponent, _root, 0);
    this.layoutEmpty = layoutEmpty;
    this.ivEmpty = ivEmpty;
    this.ivNotVipBg = ivNotVipBg;
    this.line = line;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvSetting = tvSetting;
    this.tvGetVip = tvGetVip;
  }
}
