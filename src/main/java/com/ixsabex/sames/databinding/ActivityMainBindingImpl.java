/*
 * Builds the main screen binding by walking the inflated view tree once, placing each identified
 * view in an array slot, and passing the pager and bottom bar to the parent's fields. A single
 * dirty flag records whether a rebind is pending. Construction sets it and executeBindings clears
 * it, because the layout binds no variables or observed fields.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixsabex.sames.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is reserved for the root, so the pager takes slot 1 and the bottom bar takes slot 2.
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.bottom_bar, 2);
  }

  public long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(View root, DataBindingComponent bindingComponent) {
    // An array size of 3 covers the root plus the two mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (com.ixsabex.sames.view.MainBottomBar) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
