/*
 * Fills FragmentTagBinding from a tree rooted in a NestedScrollView. mapBindings puts five views
 * that have ids in slots 1 to 5 of a 6-slot array. Three of them become parent fields, and
 * invalidateAll then queues a pass.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import com.ixsabex.sames.R;

public class FragmentTagBindingImpl extends FragmentTagBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_tag, 1);
        sViewsWithIds.put(R.id.cl_empty, 2);
        sViewsWithIds.put(R.id.iv_empty_img, 3);
        sViewsWithIds.put(R.id.tv_empty_hint, 4);
        sViewsWithIds.put(R.id.tv_empty_refresh, 5);
    }

    public FragmentTagBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 6 is root slot 0 plus slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is clEmpty, flTag, tvEmptyRefresh, which read slots 2, 1 and 5.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.ixsabex.sames.view.TagFlowLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // views with ids that the binding does not keep; the casts still check their types
        androidx.appcompat.widget.AppCompatImageView ivEmptyImg = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        androidx.appcompat.widget.AppCompatTextView tvEmptyHint = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // The root cast above requires the outermost view to be a NestedScrollView. The binding is
        // then stored on that root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the pass clears the flag.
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
            // No views take values, so this reset is the full pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
