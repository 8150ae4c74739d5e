/*
 * Binds the topic-list dialog. mapBindings fills eight slots from the root and seven id-tagged
 * views, and the constructor hands six of them to DialogTopicListBinding in its argument order:
 * the empty-state group first, then the cancel icon, empty image, list, hint and refresh texts.
 * tv_title in slot 1 is mapped but not passed on. With no bound variables, the dirty flag only
 * signals that a rebind is queued.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

@SuppressWarnings("all")
public class DialogTopicListBindingImpl extends DialogTopicListBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_title, 1);
        sViewsWithIds.put(com.ixsabex.sames.R.id.iv_cancel, 2);
        sViewsWithIds.put(com.ixsabex.sames.R.id.rv_list, 3);
        sViewsWithIds.put(com.ixsabex.sames.R.id.cl_empty, 4);
        sViewsWithIds.put(com.ixsabex.sames.R.id.iv_empty_img, 5);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_empty_hint, 6);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_empty_refresh, 7);
    }
    public long dirtyFlags = -1L;

    public DialogTopicListBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight slots: the root plus ids 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DialogTopicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here is slots 4, 2, 5, 3, 6, 7. The ConstraintLayout passed first is the cl_empty
        // group, not the root, which is read separately from slot 0 below.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // The root is cast to ConstraintLayout; its layout tag is cleared after mapping and
        // replaced by setRootTag's binding reference.
        androidx.constraintlayout.widget.ConstraintLayout clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Sets only bit 0, the single flag this binding uses; requestRebind then schedules
        // executeBindings.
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
