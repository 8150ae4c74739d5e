/*
 * Keeps final references to thirteen views of a profile layout, among them an AudioPlayerView, a
 * TagFlowLayout, a Fresco image, a RecyclerView and several text views. The constructor assigns
 * each one exactly once. The binding tracks no observable data, so every value shown is pushed
 * into the views by the caller.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsabex.sames.view.AudioPlayerView;
import com.ixsabex.sames.view.TagFlowLayout;

/**
 * Views of activity_profile that callers reach, in the order the Impl passes them.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final AudioPlayerView audioPlayer;

  @NonNull
  public final TagFlowLayout flTag;

  /**
   * A Fresco view, so Fresco must be initialized before inflation and the image is set through a
   * URI or controller.
   */
  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final View line;

  /**
   * RecyclerView draws nothing until a LayoutManager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvNickname;

  /**
   * Typed as AppCompatTextView, so callers reach it through TextView methods.
   */
  @NonNull
  public final AppCompatTextView ivOnline;

  @NonNull
  public final AppCompatTextView tvSlogan;

  @NonNull
  public final AppCompatTextView tvTagTitle;

  /**
   * Binding is by position. Five AppCompatTextView and three AppCompatImageView arguments share
   * types, so a swap compiles but points fields at the wrong views.
   */
  public ActivityProfileBinding(Object _bindingComponent, View _root, AudioPlayerView audioPlayer,
      TagFlowLayout flTag, SimpleDraweeView ivHead, AppCompatImageView ivMore,
      AppCompatImageView ivTag, AppCompatImageView ivVip, View line, RecyclerView rvDynamic,
      AppCompatTextView tvGender, AppCompatTextView tvNickname, AppCompatTextView ivOnline,
      AppCompatTextView tvSlogan, AppCompatTextView tvTagTitle) {
    // A local field count of 0 means nothing is observed.
    super(_bindingComponent, _root, 0);
    this.audioPlayer = audioPlayer;
    this.flTag = flTag;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivTag = ivTag;
    this.ivVip = ivVip;
    this.line = line;
    this.rvDynamic = rvDynamic;
    this.tvGender = tvGender;
    this.tvNickname = tvNickname;
    this.ivOnline = ivOnline;
    this.tvSlogan = tvSlogan;
    this.tvTagTitle = tvTagTitle;
  }
}
