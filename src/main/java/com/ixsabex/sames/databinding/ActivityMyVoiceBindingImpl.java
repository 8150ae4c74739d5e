/*
 * Creates the voice screen binding. mapBindings fills a ten-slot array, and the line, recorder
 * view and record label go to the parent as fields. The only state is a dirty flag, set on
 * construction through invalidateAll and cleared by executeBindings, because there are no
 * variables or observed fields.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixsabex.sames.R;

public class ActivityMyVoiceBindingImpl extends ActivityMyVoiceBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line, 1);
    sViewsWithIds.put(R.id.cl_title, 2);
    sViewsWithIds.put(R.id.iv_black, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.v_bg, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.tv_des, 7);
    sViewsWithIds.put(R.id.tv_record, 8);
    sViewsWithIds.put(R.id.mv_voice_record, 9);
  }

  public long mDirtyFlags = -1L;

  public ActivityMyVoiceBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 10 covers the root at slot 0 plus the highest mapped slot, 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ActivityMyVoiceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 9 is cast to MoodRecordView and slot 8 to a text view. A view of an unrelated class in
    // either slot makes the cast fail.
    super(bindingComponent, root
        , (android.view.View) bindings[1]
        , (com.ixsabex.sames.function.chat.view.record.MoodRecordView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound, so clearing the flag is the whole rebind.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
