/*
 * Builds the liked-items screen binding from a 14-slot array that mapBindings fills by walking the
 * inflated views against the id table. Eleven slots become parent fields: the empty-state views,
 * refresh header and layout, list and text labels. Pending work is a single flag guarded by the
 * binding's own lock. invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixsabex.sames.R;

public class ActivityMyLikeBindingImpl extends ActivityMyLikeBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots run from 1 to 13, and slot 0 is kept for the root ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line, 1);
    sViewsWithIds.put(R.id.cl_title, 2);
    sViewsWithIds.put(R.id.iv_black, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_num, 5);
    sViewsWithIds.put(R.id.srl_layout, 6);
    sViewsWithIds.put(R.id.mh_refresh, 7);
    sViewsWithIds.put(R.id.rv_list, 8);
    sViewsWithIds.put(R.id.cl_empty, 9);
    sViewsWithIds.put(R.id.iv_empty_img, 10);
    sViewsWithIds.put(R.id.tv_empty_hint, 11);
    sViewsWithIds.put(R.id.tv_empty_refresh, 12);
    sViewsWithIds.put(R.id.tv_unlock_my_like, 13);
  }

  public long mDirtyFlags = -1L;

  public ActivityMyLikeBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private ActivityMyLikeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view's real class. For example, slot 6 must be a
    // SmartRefreshLayout, or construction fails with a ClassCastException.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.view.View) bindings[1]
        , (com.scwang.smart.refresh.header.MaterialHeader) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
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
    // With no layout variables, every id is accepted and the passed value is ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered, so no field change ever needs a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
