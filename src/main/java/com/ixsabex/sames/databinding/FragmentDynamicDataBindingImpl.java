/*
 * Binds a refreshable list layout with an empty state. The refresh layout, its header, the
 * RecyclerView and four empty-state views are gathered into an indexed array and handed to the
 * base class, and the root's tag is cleared. With no variables or observed fields, the only state
 * is dirtyFlags: invalidateAll sets it and requests a rebind, executeBindings resets it, and
 * hasPendingBindings reads it.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsabex.sames.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentDynamicDataBindingImpl extends FragmentDynamicDataBinding {

    /**
     * Seven ids take slots 1 to 7, from srl_layout to tv_empty_refresh; slot 0 holds the root.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts as -1, so the binding begins in the pending state.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.srl_layout, 1);
        viewIndexMap.put(R.id.mh_refresh, 2);
        viewIndexMap.put(R.id.rv_list, 3);
        viewIndexMap.put(R.id.cl_empty, 4);
        viewIndexMap.put(R.id.iv_empty_img, 5);
        viewIndexMap.put(R.id.tv_empty_hint, 6);
        viewIndexMap.put(R.id.tv_empty_refresh, 7);
    }

    public FragmentDynamicDataBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight slots: the root plus seven ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }

    private FragmentDynamicDataBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base constructor takes the empty-state group first, so slots are passed in the order
        // 4, 5, 2, 3, 1, 6, 7.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[4],
                (AppCompatImageView) bindings[5],
                (MaterialHeader) bindings[2],
                (RecyclerView) bindings[3],
                (SmartRefreshLayout) bindings[1],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the instance lock shared with the writers.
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
        // Runs after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ignores its arguments and returns true.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the flag only; the layout has no bound expressions.
            this.dirtyFlags = 0L;
        }
    }
}
