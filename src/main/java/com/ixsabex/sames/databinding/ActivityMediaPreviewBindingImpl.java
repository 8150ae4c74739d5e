/*
 * Creates the media preview binding by scanning the inflated tree into a five-slot array and
 * handing four of those views to the parent as fields. Binding state is a single dirty flag. The
 * constructor sets it and requests a rebind, and executeBindings only clears it, because the
 * layout has no variables or observed fields.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixsabex.sames.R;

public class ActivityMediaPreviewBindingImpl extends ActivityMediaPreviewBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers are the positions mapBindings fills, and slot 0 is kept for the root
    // ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line, 1);
    sViewsWithIds.put(R.id.iv_black, 2);
    sViewsWithIds.put(R.id.viewPager2, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  public long mDirtyFlags = -1L;

  public ActivityMediaPreviewBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityMediaPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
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
    // This returns true from construction until executeBindings runs, because the constructor
    // leaves the flag at 1.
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
