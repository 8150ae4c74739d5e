/*
 * Maps the compilation detail dialog layout onto its data binding. Thirteen view ids take slots 1
 * to 13 of the array that mapBindings fills, with the root at slot 0. Twelve views go to the
 * superclass, including the SmartRefreshLayout and its header, the RecyclerView and the cl_empty
 * group. Only the view at slot 4 and the root are cast locally to check their types. There are no
 * variables, so rebinding only moves one dirty flag word between 0x1 and 0.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

public class DialogCompilationDetailBindingImpl extends DialogCompilationDetailBinding {
    /**
     * Starts at -1, with all bits set, once the super call returns. The invalidateAll at the end
     * of the constructor lowers it to 0x1.
     */
    public long dirtyFlags = -1L;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsabex.sames.R.id.iv_icon, 1);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_name, 2);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_time, 3);
        sViewsWithIds.put(com.ixsabex.sames.R.id.v_line, 4);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_article_num, 5);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_filter_queue, 6);
        sViewsWithIds.put(com.ixsabex.sames.R.id.srl_layout, 7);
        sViewsWithIds.put(com.ixsabex.sames.R.id.mh_refresh, 8);
        sViewsWithIds.put(com.ixsabex.sames.R.id.rv_list, 9);
        sViewsWithIds.put(com.ixsabex.sames.R.id.cl_empty, 10);
        sViewsWithIds.put(com.ixsabex.sames.R.id.iv_empty_img, 11);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_empty_hint, 12);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_empty_refresh, 13);
    }
    public DialogCompilationDetailBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Fourteen slots: thirteen mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private DialogCompilationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and follow the superclass parameter list, so slot 10 (cl_empty)
        // comes first and slot 1 (iv_icon) third. A wrong widget type in the layout fails here
        // with ClassCastException.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Views without a field in the binding are still type-checked
        android.view.View lineView = (android.view.View) bindings[4];
        androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings uses to read it.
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
        // Accepts any id and stores nothing, since no variables exist to set.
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
            dirtyFlags = 0;
        }
    }
}
