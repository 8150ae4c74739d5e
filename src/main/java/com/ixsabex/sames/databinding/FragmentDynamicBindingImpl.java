/*
 * Binds the dynamic screen layout. The root and four mapped views are gathered into an indexed
 * array, and all five slots are handed to the base constructor, including the root as rootLayout.
 * Like the other bindings here, it has no variables or observed fields: invalidateAll sets
 * dirtyFlags and requests a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixsabex.sames.R;

public class FragmentDynamicBindingImpl extends FragmentDynamicBinding {

    /**
     * Ids line, tab_layout, tv_upload and view_pager take slots 1 to 4.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts at -1, which counts as pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.line, 1);
        viewIndexMap.put(R.id.tab_layout, 2);
        viewIndexMap.put(R.id.tv_upload, 3);
        viewIndexMap.put(R.id.view_pager, 4);
    }

    public FragmentDynamicBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root at 0 and four ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private FragmentDynamicBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Unlike most bindings here, slot 0 is passed on, so the root ConstraintLayout becomes the
        // base class's rootLayout field.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (View) bindings[1],
                (TabLayout) bindings[2],
                (AppCompatTextView) bindings[3],
                (ViewPager2) bindings[4]);
        // Because rootLayout holds slot 0, this clears the tag on the root view through the field.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view for later lookup.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag value means a rebind is outstanding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, since no fields are observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; no views change.
            this.dirtyFlags = 0L;
        }
    }
}
