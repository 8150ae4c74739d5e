/*
 * Constructs the VIP screen binding. mapBindings walks the inflated tree and fills a 21-slot
 * array, with slot 0 for the root and slots 1 to 20 from the id table. Ten of those views are
 * handed to the parent as fields, including the agreement and payment selectors, the avatar and
 * two lists. The binding has no variables, so rebinding only clears the dirty flag that
 * construction set.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixsabex.sames.R;

public class ActivityMyVipBindingImpl extends ActivityMyVipBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line, 1);
    sViewsWithIds.put(R.id.cl_title, 2);
    sViewsWithIds.put(R.id.iv_black, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.cl_vip, 5);
    sViewsWithIds.put(R.id.iv_vip, 6);
    sViewsWithIds.put(R.id.tv_privilege_summary, 7);
    sViewsWithIds.put(R.id.tv_vip_hint, 8);
    sViewsWithIds.put(R.id.iv_avatar, 9);
    sViewsWithIds.put(R.id.rv_list, 10);
    sViewsWithIds.put(R.id.tv_vip_privilege_title, 11);
    sViewsWithIds.put(R.id.rv_vip_privilege, 12);
    sViewsWithIds.put(R.id.tv_agreement_text, 13);
    sViewsWithIds.put(R.id.iv_agreement_state, 14);
    sViewsWithIds.put(R.id.tv_pay_vip, 15);
    sViewsWithIds.put(R.id.tv_pay_type, 16);
    sViewsWithIds.put(R.id.iv_zfb_select, 17);
    sViewsWithIds.put(R.id.iv_zfb, 18);
    sViewsWithIds.put(R.id.iv_wx_select, 19);
    sViewsWithIds.put(R.id.iv_wx, 20);
  }

  public long mDirtyFlags = -1L;

  public ActivityMyVipBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 21 is the highest slot, 20, plus one for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }

  private ActivityMyVipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments go in the parent's parameter order, so slots appear out of sequence, with 14 first
    // and 8 last.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so the binding can be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Setting the flag to 1 keeps hasPendingBindings true until executeBindings runs.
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
        // Clearing the flag under the same lock that readers use makes the zero visible to other
        // threads calling hasPendingBindings.
        mDirtyFlags = 0;
    }
  }
}
