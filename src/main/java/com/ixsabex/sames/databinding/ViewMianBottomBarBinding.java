package com.ixsabex.sames.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsabex.sames.R;

/**
 * View binding for view_mian_bottom_bar: five tabs, each with an icon and a label, and the two
 * unread badges. MainBottomBar looks the views up and passes them in.
 */
public final class ViewMianBottomBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tab1, tab2, tab3, tab4, tab5;

  @NonNull
  public final ImageView icon1, icon2, icon3, icon4, icon5;

  @NonNull
  public final AppCompatTextView text1, text2, text3, text4, text5;

  @NonNull
  public final AppCompatTextView meUnread;

  @NonNull
  public final AppCompatTextView messageUnread;

  /** Covers the bar until MainActivity has set it up; looked up here since no caller passes it. */
  @NonNull
  public final View hiddenView;

  public ViewMianBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tab1, @NonNull ConstraintLayout tab2,
      @NonNull ConstraintLayout tab3, @NonNull ConstraintLayout tab4,
      @NonNull ConstraintLayout tab5, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView text3, @NonNull AppCompatTextView text4,
      @NonNull AppCompatTextView text5, @NonNull AppCompatTextView meUnread,
      @NonNull AppCompatTextView messageUnread) {
    this.rootView = rootView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.meUnread = meUnread;
    this.messageUnread = messageUnread;
    this.hiddenView = rootView.findViewById(R.id.hidden_view);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
