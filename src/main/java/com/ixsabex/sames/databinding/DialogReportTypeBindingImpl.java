/*
 * Connects the report-type dialog's views to DialogReportTypeBinding. The id table puts five type
 * options in slots 1 to 5 and the cancel text in slot 6, mapBindings fills a seven-slot array, and
 * the constructor passes cancel first, then the types in order. The root is a LinearLayout whose
 * tag is cleared before the binding registers itself on it. No variables are bound, so
 * executeBindings only resets the dirty flag.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

@SuppressWarnings("all")
public class DialogReportTypeBindingImpl extends DialogReportTypeBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_type1, 1);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_type2, 2);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_type3, 3);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_type4, 4);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_type5, 5);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_cancel, 6);
    }
    public long dirtyFlags = -1L;

    public DialogReportTypeBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 7 = root slot + six ids; the length must exceed the largest index in sViewsWithIds,
        // which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogReportTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cancel view in slot 6 is passed first, ahead of slots 1 to 5 in ascending order.
        // Swapping any of them would still compile, since all are AppCompatTextView, but would
        // bind the wrong views.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        android.widget.LinearLayout llRoot = (android.widget.LinearLayout) bindings[0];
        llRoot.setTag(null);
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
