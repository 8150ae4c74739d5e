/*
 * Binds the pager title layout, whose base class keeps no views. mapBindings finds the title and
 * line views so the constructor can cast them, and then the root is tagged and invalidated. A
 * single dirty flag, set by invalidateAll and cleared by executeBindings, is all the binding
 * state, since setVariable stores nothing and onFieldChange never reports a change.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsabex.sames.R;

public class SimplePagerTitleLayoutBindingImpl extends SimplePagerTitleLayoutBinding  {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tag_page_title, 1);
        viewIdMap.put(R.id.tag_page_line, 2);
    }

    public long dirtyFlags = -1L;

    public SimplePagerTitleLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Size 3 covers the root at slot 0, tag_page_title at slot 1 and tag_page_line at slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private SimplePagerTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // the line and title views are only type-checked, not kept
        View tagPageLine = (View) bindings[2];
        // A ClassCastException here means the view under tag_page_title is not an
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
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
