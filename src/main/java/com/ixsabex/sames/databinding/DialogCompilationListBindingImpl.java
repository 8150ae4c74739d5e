/*
 * Maps the compilation list dialog layout onto its data binding. Eight view ids take slots 1 to 8
 * of the array that mapBindings fills, with the root at slot 0. Seven of these views go to the
 * superclass, and the text at slot 1 is cast only to check its type. There are no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear the dirty flag
 * word.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

public class DialogCompilationListBindingImpl extends DialogCompilationListBinding {
    /**
     * The value -1 sets all bits, so the binding counts as pending until the constructor's
     * invalidateAll writes 0x1.
     */
    public long dirtyFlags = -1L;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_title, 1);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_create, 2);
        sViewsWithIds.put(com.ixsabex.sames.R.id.rv_list, 3);
        sViewsWithIds.put(com.ixsabex.sames.R.id.cl_empty, 4);
        sViewsWithIds.put(com.ixsabex.sames.R.id.iv_empty_img, 5);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_empty_hint, 6);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_empty_refresh, 7);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_ok, 8);
    }
    public DialogCompilationListBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 9 is the highest slot, 8, plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DialogCompilationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, so slot 4 (cl_empty) leads. Slot 1 is
        // absent here because it is only cast below.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Views without a field in the binding are still type-checked
        androidx.appcompat.widget.AppCompatTextView titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Called last, once all casts have succeeded, so the first rebind is requested with the
        // flag at 0x1.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding observes no fields and so no field change can mark it
        // dirty.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
