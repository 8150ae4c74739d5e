/*
 * Binds the tag title layout through the same steps as a generated data binding: mapBindings
 * locates the title and line views, the constructor casts them without keeping them, then attaches
 * the binding to the root and invalidates. Because there are no variables, executeBindings only
 * resets the dirty flag that invalidateAll raised.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsabex.sames.R;

public class SimpleTagTitleLayoutBindingImpl extends SimpleTagTitleLayoutBinding  {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tag_page_title, 1);
        viewIdMap.put(R.id.tag_page_line, 2);
    }

    public long dirtyFlags = -1L;

    public SimpleTagTitleLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root first, then tag_page_title and tag_page_line as numbered in
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private SimpleTagTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // the line and title views are only type-checked, not kept
        View tagPageLine = (View) bindings[2];
        // The cast fails with ClassCastException if the layout's tag_page_title view is not an
        // AppCompatTextView.
        AppCompatTextView tagPageTitle = (AppCompatTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // Any nonzero value counts as pending, including the initial -1 before the
            // constructor's invalidateAll sets it to 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
