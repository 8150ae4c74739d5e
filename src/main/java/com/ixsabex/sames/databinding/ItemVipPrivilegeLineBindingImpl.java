/*
 * Wires the VIP privilege line layout by collecting its icon, title and description views through
 * mapBindings and passing them to the base class. A dirty flag records whether a rebind is
 * pending. The constructor ends with invalidateAll, which sets the flag and asks for a rebind.
 * executeBindings has nothing to bind, so it only clears the flag.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsabex.sames.R;

public class ItemVipPrivilegeLineBindingImpl extends ItemVipPrivilegeLineBinding  {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_vip_privilege, 1);
        viewIdMap.put(R.id.tv_vip_privilege_title, 2);
        viewIdMap.put(R.id.tv_vip_privilege_des, 3);
    }

    public long dirtyFlags = -1L;

    public ItemVipPrivilegeLineBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Array size 4: slot 0 for the root and slots 1 to 3 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private ItemVipPrivilegeLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots to the base constructor's icon, description, title order: slot 1 is
        // iv_vip_privilege, slot 3 is tv_vip_privilege_des and slot 2 is tv_vip_privilege_title.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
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
        // True from construction until executeBindings runs, and true again after each
        // invalidateAll.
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
