/*
 * Binds the VIP product item layout: mapBindings finds the container, hint, title, old price and
 * price views, and the private constructor casts them and hands them to the base class. The only
 * state is a dirty flag. invalidateAll sets it to 1 and requests a rebind, hasPendingBindings
 * reads it, and executeBindings resets it to zero without changing any view.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsabex.sames.R;

public class ItemVipProductLayoutBindingImpl extends ItemVipProductLayoutBinding  {

    /**
     * Slot numbers for mapBindings: cl_vip is 1 through item_price at 5, with slot 0 reserved for
     * the root.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cl_vip, 1);
        viewIdMap.put(R.id.item_hint, 2);
        viewIdMap.put(R.id.item_title, 3);
        viewIdMap.put(R.id.item_old_price, 4);
        viewIdMap.put(R.id.item_price, 5);
    }

    public long dirtyFlags = -1L;

    public ItemVipProductLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 6 is the array length, one slot for the root and five for the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private ItemVipProductLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order 1, 2, 4, 5, 3 puts item_old_price and item_price ahead of item_title, which
        // is slot 3. A ClassCastException here means a view's type differs from the cast.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    public final void executeBindings() {
        // Clearing to zero makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
