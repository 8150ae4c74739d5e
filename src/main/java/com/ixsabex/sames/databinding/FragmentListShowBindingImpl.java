/*
 * Binds a second refreshable list layout with an empty state. Its id map, slot count and
 * constructor argument order match FragmentDynamicDataBindingImpl: seven views are gathered into
 * an indexed array, passed to the base class, and the root is tagged with this binding. The rebind
 * cycle only sets dirtyFlags in invalidateAll, clears it in executeBindings and reads it in
 * hasPendingBindings.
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

public class FragmentListShowBindingImpl extends FragmentListShowBinding {

    /**
     * srl_layout through tv_empty_refresh take slots 1 to 7.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * -1 means pending until the first executeBindings.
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

    public FragmentListShowBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight slots: the root at 0 and seven ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }

    private FragmentListShowBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots go to the base class in the order 4, 5, 2, 3, 1, 6, 7; each cast must match the
        // layout's view type or the constructor throws ClassCastException.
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
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock used by every writer of dirtyFlags.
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
        // Scheduled after leaving the synchronized block.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and discards the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never signals a change, since nothing is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The whole rebind is this reset.
            this.dirtyFlags = 0L;
        }
    }
}
