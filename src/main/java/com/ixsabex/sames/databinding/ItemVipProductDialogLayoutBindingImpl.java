/*
 * Wires the VIP product dialog item layout: mapBindings gathers its container, hint, title, old
 * price and price views, and the private constructor passes them to the base binding. There are no
 * variables, so the dirty flag is set by invalidateAll, which also requests a rebind.
 * executeBindings clears the flag without touching any view.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsabex.sames.R;

public class ItemVipProductDialogLayoutBindingImpl extends ItemVipProductDialogLayoutBinding  {

    /**
     * The five ids take slots 1 to 5 of the array that mapBindings fills; slot 0 holds the root.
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

    public ItemVipProductDialogLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Size 6 is the root plus the five mapped ids. The constructor reads up to bindings[5], so
        // a smaller array would fail with an index error.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private ItemVipProductDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in the order 1, 2, 4, 5, 3, that is cl_vip, item_hint, item_old_price,
        // item_price, item_title, so item_title comes last.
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
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
