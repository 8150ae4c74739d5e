/*
 * Holds the views of a detail layout made of a header area with an image, icon, avatar, name, time
 * and read and comment counts, plus a RecyclerView in a SmartRefreshLayout and an empty-state
 * panel. mapBindings fills a 24-slot array from viewIdMap, the private constructor passes twenty
 * of those views to the parent, and the root ConstraintLayout's tag is cleared before the binding
 * registers itself on the root. Apart from that, the class only keeps the one-bit dirty state that
 * the binding base uses to decide when to rebind.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixsabex.sames.R;

public class ActivityCompilationDetailBindingImpl extends ActivityCompilationDetailBinding {

    /**
     * Twenty-three ids use slots 1 to 23 and slot 0 is the root, so mapBindings is asked for 24
     * entries.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.line, 1);
        viewIdMap.put(R.id.iv_img, 2);
        viewIdMap.put(R.id.iv_black, 3);
        viewIdMap.put(R.id.tv_title, 4);
        viewIdMap.put(R.id.iv_icon, 5);
        viewIdMap.put(R.id.tv_name, 6);
        viewIdMap.put(R.id.iv_avatar, 7);
        viewIdMap.put(R.id.tv_nick_name, 8);
        viewIdMap.put(R.id.tv_time, 9);
        viewIdMap.put(R.id.ly_num, 10);
        viewIdMap.put(R.id.tv_read, 11);
        viewIdMap.put(R.id.tv_read_num, 12);
        viewIdMap.put(R.id.tv_comments, 13);
        viewIdMap.put(R.id.tv_comments_num, 14);
        viewIdMap.put(R.id.tv_article_num, 15);
        viewIdMap.put(R.id.tv_filter_queue, 16);
        viewIdMap.put(R.id.srl_layout, 17);
        viewIdMap.put(R.id.mh_refresh, 18);
        viewIdMap.put(R.id.rv_list, 19);
        viewIdMap.put(R.id.cl_empty, 20);
        viewIdMap.put(R.id.iv_empty_img, 21);
        viewIdMap.put(R.id.tv_empty_hint, 22);
        viewIdMap.put(R.id.tv_empty_refresh, 23);
    }


    public ActivityCompilationDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, viewIdMap));
    }

    private ActivityCompilationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three SimpleDraweeView slots are used, avatar 7, icon 5 and cover image 2, while the
        // texts come from 4, 6, 8, 9, 12, 14, 15, 16, 22 and 23. The views at slots 10, 11 and 13
        // (ly_num, tv_read, tv_comments) are found but not passed.
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
                , (android.view.View) bindings[1]
                , (com.scwang.smart.refresh.header.MaterialHeader) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so a caller on another thread sees the latest value.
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
        // Always returns false, so no field change asks for a rebind; the base was told there are
        // no observed fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
