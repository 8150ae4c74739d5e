/*
 * Creates the articles screen binding. mapBindings fills a five-slot array from the id table, and
 * the line, indicator and pager slots become parent fields. A single dirty flag tracks pending
 * work. It is set on construction and cleared by executeBindings, which has nothing else to apply.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixsabex.sames.R;

public class ActivityMyArticlesBindingImpl extends ActivityMyArticlesBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line, 1);
    sViewsWithIds.put(R.id.iv_black, 2);
    sViewsWithIds.put(R.id.mi_title, 3);
    sViewsWithIds.put(R.id.vp_page, 4);
  }

  public long mDirtyFlags = -1L;

  public ActivityMyArticlesBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityMyArticlesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is mapped in the table but is not passed on, so only slots 1, 3 and 4 end up as
    // fields.
    super(bindingComponent, root
        , (android.view.View) bindings[1]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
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
    // Any nonzero flag, including the 1 set by the constructor, counts as a pending binding.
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
