/*
 * Finds the dynamic item row's icon, text, like and discuss views, the cl_content group and
 * more_view by id, casts each slot to its type and hands them to the superclass fields. The
 * binding keeps one dirty flag under a lock: the constructor sets it through invalidateAll,
 * hasPendingBindings reports it, and executeBindings clears it without writing to views, as the
 * row binds no variables.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsabex.sames.R;
import com.ixsabex.sames.function.discuss.view.ExpandTextView;
import com.ixsabex.sames.view.ImageLayout;

/**
 * Binds a dynamic item row with thirteen mapped views, including an ExpandTextView at slot 6 and an
 * ImageLayout at slot 7.
 */
public class ItemDynamicDataLayoutBindingImpl extends ItemDynamicDataLayoutBinding {

    /**
     * The table is static and shared by every instance, so it is built once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen ids take slots 1 to 13 and slot 0 is the root, hence an array size of 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_icon, 1);
        sViewsWithIds.put(R.id.tv_item_name, 2);
        sViewsWithIds.put(R.id.tv_item_gender, 3);
        sViewsWithIds.put(R.id.tv_item_des, 4);
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.tv_item_title, 6);
        sViewsWithIds.put(R.id.iv_item_img_content, 7);
        sViewsWithIds.put(R.id.tv_item_topic, 8);
        sViewsWithIds.put(R.id.tv_item_like_num, 9);
        sViewsWithIds.put(R.id.iv_item_like, 10);
        sViewsWithIds.put(R.id.tv_item_discuss_num, 11);
        sViewsWithIds.put(R.id.iv_item_discuss, 12);
        sViewsWithIds.put(R.id.more_view, 13);
    }

    public ItemDynamicDataLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the tree once and places each view whose id is in the table at that
        // id's index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ItemDynamicDataLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 5 (cl_content) first, slot 12
        // (iv_item_discuss) second, and slot 13 (more_view) sixth as an AppCompatImageView.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[5]
            , (AppCompatImageView) bindings[12]
            , (SimpleDraweeView) bindings[1]
            , (ImageLayout) bindings[7]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[13]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (ExpandTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested outside the lock, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, whether the all-ones start or bit 0, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
