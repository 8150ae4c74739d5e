/*
 * Wires the match-filter dialog's inflated views into the fields of DialogMatchFilterBinding. A
 * static id table tells mapBindings which tagged views to collect, and the private constructor
 * casts each array slot to the type the base constructor expects. The layout binds no variables,
 * so dirtyFlags only tracks whether a rebind is pending: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

@SuppressWarnings("all")
public class DialogMatchFilterBindingImpl extends DialogMatchFilterBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
     * nine ids fill slots 1 to 9.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsabex.sames.R.id.view_bg, 1);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_title, 2);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_filter_no_limit, 3);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_filter_boy, 4);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_filter_girl, 5);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_filter_vip_no_limit, 6);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_filter_vip, 7);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_filter_no_vip, 8);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_confirm, 9);
    }
    /**
     * Starts with every bit set, so the binding reads as pending from construction until the
     * constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public DialogMatchFilterBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array length must be one more than the highest index in sViewsWithIds: 9 + 1 = 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DialogMatchFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 9 (tv_confirm) comes
        // right after the root, then slots 4, 5, 3, 8, 7 and 6.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        androidx.constraintlayout.widget.ConstraintLayout clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        clRoot.setTag(null);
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
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
