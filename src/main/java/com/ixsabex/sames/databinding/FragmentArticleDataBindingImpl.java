/*
 * Binds the article fragment's refreshable list. The id table places the SmartRefreshLayout, its
 * MaterialHeader, the RecyclerView and the empty-state views in slots 1 to 7, mapBindings fills
 * eight slots, and the constructor passes seven of them to FragmentArticleDataBinding. The root in
 * slot 0 is only cast to clear its tag. No variables are bound, so executeBindings just clears the
 * dirty flag that invalidateAll set.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

@SuppressWarnings("all")
public class FragmentArticleDataBindingImpl extends FragmentArticleDataBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // srl_layout takes slot 1 and mh_refresh slot 2: the refresh container and its header.
        sViewsWithIds.put(com.ixsabex.sames.R.id.srl_layout, 1);
        sViewsWithIds.put(com.ixsabex.sames.R.id.mh_refresh, 2);
        sViewsWithIds.put(com.ixsabex.sames.R.id.rv_list, 3);
        sViewsWithIds.put(com.ixsabex.sames.R.id.cl_empty, 4);
        sViewsWithIds.put(com.ixsabex.sames.R.id.iv_empty_img, 5);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_empty_hint, 6);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_empty_refresh, 7);
    }
    public long dirtyFlags = -1L;

    public FragmentArticleDataBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Array length 8 = seven mapped ids + the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentArticleDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is empty group (4), empty image (5), header (2), list (3), refresh layout
        // (1), hint (6), refresh text (7). The two text views share a type, so swapping slots 6
        // and 7 would still compile.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.scwang.smart.refresh.header.MaterialHeader) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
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
