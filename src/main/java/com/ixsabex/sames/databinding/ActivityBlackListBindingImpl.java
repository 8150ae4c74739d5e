/*
 * Resolves the views of a layout that holds a RecyclerView inside a SmartRefreshLayout with a
 * MaterialHeader, together with an empty-state panel, and passes nine of them to the parent.
 * mapBindings fills an array indexed by the slot numbers in viewIdMap, the private constructor
 * picks slots from that array, and invalidateAll starts the single-bit update cycle.
 * executeBindings only clears the bit, because nothing is bound to variables.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixsabex.sames.R;

public class ActivityBlackListBindingImpl extends ActivityBlackListBinding {

    /**
     * Eleven ids fill slots 1 to 11; slot 0 is the root, so the array passed to the constructor
     * has 12 entries.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.line, 1);
        viewIdMap.put(R.id.cl_title, 2);
        viewIdMap.put(R.id.iv_black, 3);
        viewIdMap.put(R.id.tv_title, 4);
        viewIdMap.put(R.id.srl_layout, 5);
        viewIdMap.put(R.id.mh_refresh, 6);
        viewIdMap.put(R.id.rv_list, 7);
        viewIdMap.put(R.id.cl_empty, 8);
        viewIdMap.put(R.id.iv_empty_img, 9);
        viewIdMap.put(R.id.tv_empty_hint, 10);
        viewIdMap.put(R.id.tv_empty_refresh, 11);
    }


    public ActivityBlackListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private ActivityBlackListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The empty panel and its image, hint and refresh texts come from slots 8 to 11, the back
        // image from 3, the line from 1, and the header, list and refresh layout from 6, 7 and 5.
        // The title bar views in slots 2 and 4 are found but not passed on.
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.view.View) bindings[1]
                , (com.scwang.smart.refresh.header.MaterialHeader) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Running invalidateAll last sets the dirty bit and requests a rebind, so
        // hasPendingBindings reports true until the scheduled executeBindings clears it.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
