/*
 * Fills DialogSelectAgeBinding's a, b and c from an inflated age dialog. mapBindings gathers the
 * root, view_bg, picker and tv_confirm into four slots, and the constructor passes slots 0, 2 and
 * 3, leaving view_bg unused by the base. The dirty flag is set by invalidateAll and cleared by
 * executeBindings, with no view updates in between.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

@SuppressWarnings("all")
public class DialogSelectAgeBindingImpl extends DialogSelectAgeBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsabex.sames.R.id.view_bg, 1);
        sViewsWithIds.put(com.ixsabex.sames.R.id.picker, 2);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_confirm, 3);
    }
    public long dirtyFlags = -1L;

    public DialogSelectAgeBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root at 0 and the three mapped ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogSelectAgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must hold the WheelView from the picker id and slot 3 a TextView; the casts fail
        // at construction if the layout changes either type.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.ixsabex.sames.view.wheel.WheelView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Same slot 0 as field a, cast again only to clear its tag.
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
