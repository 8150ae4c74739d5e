/*
 * Binds a layout whose only mapped view is its LinearLayout root. With no id table and no
 * variables, rebinding just sets and clears the dirty flag word.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

public class ActivityWxPayResultBindingImpl extends ActivityWxPayResultBinding {
    public long dirtyFlags = -1L;

    public ActivityWxPayResultBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // A size of 1 and a null id table mean that only slot 0, the root, is filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ActivityWxPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        android.widget.LinearLayout rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag used during mapping so setRootTag can attach this binding to the
        // root.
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
    public final boolean setVariable(int variableId, Object variable)  {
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
            // Resets to 0 so hasPendingBindings reports false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
