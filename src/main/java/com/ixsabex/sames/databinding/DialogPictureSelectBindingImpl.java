/*
 * Builds the picture-select dialog binding from an inflated root. mapBindings collects the root
 * and seven id-tagged views into an eight-slot array, but only the root is read, since the base
 * type keeps no view fields. With no variables, dirtyFlags just records whether a rebind is
 * pending between invalidateAll and executeBindings.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

@SuppressWarnings("all")
public class DialogPictureSelectBindingImpl extends DialogPictureSelectBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsabex.sames.R.id.choose_picture_title, 1);
        sViewsWithIds.put(com.ixsabex.sames.R.id.iv_close, 2);
        sViewsWithIds.put(com.ixsabex.sames.R.id.view_line, 3);
        sViewsWithIds.put(com.ixsabex.sames.R.id.view_gallery, 4);
        sViewsWithIds.put(com.ixsabex.sames.R.id.iv_gallery, 5);
        sViewsWithIds.put(com.ixsabex.sames.R.id.view_camera, 6);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_camera, 7);
    }
    public long dirtyFlags = -1L;

    public DialogPictureSelectBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Length 8 covers slot 0 for the root plus the ids mapped to slots 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DialogPictureSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        );
        androidx.constraintlayout.widget.ConstraintLayout clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping has read it; setRootTag then stores this
        // binding on the root so it can be looked up from the view.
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
        // Takes the same lock as invalidateAll and hasPendingBindings, so this clear cannot
        // interleave with a concurrent set.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
