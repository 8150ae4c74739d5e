/*
 * Finds the views of one inflated layout in a single tree walk by looking up each view id's slot
 * in a shared table, and hands three of those views to the parent fields. The remaining methods
 * run the standard binding cycle with one dirty bit: invalidateAll sets the bit and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set. No
 * variables or expressions are bound, so a rebind changes no view.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixsabex.sames.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    /**
     * Keys are view ids and values are slots in the array that mapBindings fills; slot 0 is the
     * root, so the ten ids take slots 1 to 10 and the array needs 11 entries.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Starts at -1 (every bit set) so pending work is reported even before the constructor calls
     * invalidateAll, which narrows it to bit 0.
     */
    public long dirtyFlags = -1;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.line, 1);
        viewIdMap.put(R.id.iv_black, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.cl_agreement, 4);
        viewIdMap.put(R.id.cl_app_version, 5);
        viewIdMap.put(R.id.iv_app_version, 6);
        viewIdMap.put(R.id.tv_app_version, 7);
        viewIdMap.put(R.id.tv_new_version, 8);
        viewIdMap.put(R.id.cl_feedback, 9);
        viewIdMap.put(R.id.cl_account_logout, 10);
    }


    public ActivityAboutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the line view, slot 0 the root layout and slot 7 (tv_app_version) the
        // version text; the other seven mapped views are found but not kept.
        super(bindingComponent, root
                , (android.view.View) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                );
        rootLayout.setTag(null);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
            this.dirtyFlags = 0;
        }
    }
}
