/*
 * Keeps final references to ten views of one layout: a MyCircleIndicator with a ViewPager, four
 * image views for the payment and agreement choices, a RecyclerView and two text views. Each one
 * is assigned once by the constructor. Nothing is observed, so the selection marks, the paging and
 * the product list are all set by the caller.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixsabex.sames.view.MyCircleIndicator;

/**
 * Views of dialog_vip_layout that callers reach, in the order the Impl passes them.
 */
public abstract class DialogVipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MyCircleIndicator indicator;

  @NonNull
  public final AppCompatImageView ivAgreement;

  /**
   * Typed as AppCompatImageView, as is llAliPay, so both are reached through ImageView methods.
   */
  @NonNull
  public final AppCompatImageView llWxPay;

  @NonNull
  public final AppCompatImageView ivWxPay;

  @NonNull
  public final AppCompatImageView llAliPay;

  @NonNull
  public final AppCompatImageView ivAliPay;

  /**
   * RecyclerView needs a LayoutManager and an adapter before it draws any items.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvPay;

  /**
   * A ViewPager shows no pages until a PagerAdapter is set; the indicator is a separate view and
   * does not follow the pager unless code connects it.
   */
  @NonNull
  public final ViewPager vpContent;

  /**
   * Five AppCompatImageView arguments share a type and bind by position, so a reordered call
   * compiles and swaps the payment selection views.
   */
  public DialogVipLayoutBinding(Object _bindingComponent, View _root, MyCircleIndicator indicator,
      AppCompatImageView ivAgreement, AppCompatImageView llWxPay, AppCompatImageView ivWxPay,
      AppCompatImageView llAliPay, AppCompatImageView ivAliPay, RecyclerView rvProduct,
      AppCompatTextView tvAgreement, AppCompatTextView tvPay, ViewPager vpContent) {
    // 0 observed fields: the binding never updates views by itself.
    super(_bindingComponent, _root, 0);
    this.indicator = indicator;
    this.ivAgreement = ivAgreement;
    this.llWxPay = llWxPay;
    this.ivWxPay = ivWxPay;
    this.llAliPay = llAliPay;
    this.ivAliPay = ivAliPay;
    this.rvProduct = rvProduct;
    this.tvAgreement = tvAgreement;
    this.tvPay = tvPay;
    this.vpContent = vpContent;
  }
}
