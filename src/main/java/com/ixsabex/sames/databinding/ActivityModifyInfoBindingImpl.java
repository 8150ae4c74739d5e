/*
 * Builds the profile-editing screen's binding. mapBindings scans the inflated tree into a 31-slot
 * array using the id table, and the constructor passes thirteen of those views to the parent in
 * its parameter order. There are no layout variables or observed fields, so the only state is
 * mDirtyFlags. It is set when the binding is invalidated and cleared when executeBindings runs.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixsabex.sames.R;

public class ActivityModifyInfoBindingImpl extends ActivityModifyInfoBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id gets a slot from 1 to 30, and slot 0 stays for the root, giving 31 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line, 1);
    sViewsWithIds.put(R.id.cl_title, 2);
    sViewsWithIds.put(R.id.iv_black, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_save, 5);
    sViewsWithIds.put(R.id.pb_progress, 6);
    sViewsWithIds.put(R.id.tv_progress, 7);
    sViewsWithIds.put(R.id.tv_my_photo, 8);
    sViewsWithIds.put(R.id.iv_photo, 9);
    sViewsWithIds.put(R.id.tv_about_me, 10);
    sViewsWithIds.put(R.id.et_sign, 11);
    sViewsWithIds.put(R.id.tv_my_voice, 12);
    sViewsWithIds.put(R.id.cl_my_voice, 13);
    sViewsWithIds.put(R.id.modify_voice_next, 14);
    sViewsWithIds.put(R.id.tv_voice, 15);
    sViewsWithIds.put(R.id.rl_name, 16);
    sViewsWithIds.put(R.id.tv_name_title, 17);
    sViewsWithIds.put(R.id.modify_name_next, 18);
    sViewsWithIds.put(R.id.et_name, 19);
    sViewsWithIds.put(R.id.rl_birth, 20);
    sViewsWithIds.put(R.id.modify_birth_next, 21);
    sViewsWithIds.put(R.id.tv_birth, 22);
    sViewsWithIds.put(R.id.rl_height, 23);
    sViewsWithIds.put(R.id.modify_height_next, 24);
    sViewsWithIds.put(R.id.tv_height, 25);
    sViewsWithIds.put(R.id.rl_weight, 26);
    sViewsWithIds.put(R.id.modify_weight_next, 27);
    sViewsWithIds.put(R.id.tv_weight, 28);
    sViewsWithIds.put(R.id.rl_tag, 29);
    sViewsWithIds.put(R.id.modify_tag_next, 30);
  }

  /**
   * Starts at -1, with every bit set, but the constructor's invalidateAll replaces it with 1
   * before the constructor returns.
   */
  public long mDirtyFlags = -1L;

  public ActivityModifyInfoBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 31 is one more than the highest slot, 30, so every mapped view has a place in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
  }

  private ActivityModifyInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Only the slots passed here become fields. Slot 13, cast to ModifyAudioPlayerView, comes
    // first because the parent lists that parameter first.
    super(bindingComponent, root
        , (com.ixsabex.sames.view.ModifyAudioPlayerView) bindings[13]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding as the root's tag so the binding can later be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // Locking on the binding keeps the flag writes here consistent with the reads in
    // hasPendingBindings and the clear in executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // This layout has no variables, so any id is reported as set and the value is discarded.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
