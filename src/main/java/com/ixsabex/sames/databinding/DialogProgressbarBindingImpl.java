/*
 * Binds the progress dialog. mapBindings fills a two-slot array, with the root in slot 0 and
 * loading_bar in slot 1, and only the root is passed on as rootLayout. The dirty flag marks a
 * pending rebind that executeBindings clears without touching any view.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

@SuppressWarnings("all")
public class DialogProgressbarBindingImpl extends DialogProgressbarBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // loading_bar gets slot 1, which is mapped but not handed to the base type.
        sViewsWithIds.put(com.ixsabex.sames.R.id.loading_bar, 1);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll lowers it to 0x1.
     */
    public long dirtyFlags = -1L;

    public DialogProgressbarBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogProgressbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // The same slot 0 object given to the base as rootLayout is cast again here so its tag can
        // be cleared.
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
