/*
 * Collects the views of a layout with nine image slots, each built from an image, a background
 * view and a select image, plus an upload image, a count text and a title area. The public
 * constructor has mapBindings fill an array of 41 views, the private constructor hands the select
 * images, the backgrounds, the upload image, the line view and the count text to the parent, and
 * the root's tag is then cleared. The binding cycle keeps one dirty bit: invalidateAll sets it and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixsabex.sames.R;

public class ActivityCompilationCreateBindingImpl extends ActivityCompilationCreateBinding {

    /**
     * Slot 0 is the root and forty ids use slots 1 to 40, so mapBindings is asked for 41 entries.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1;
    static {
        // Image slot k (1 to 9) uses three consecutive slots, 9+3k for the image, 10+3k for the
        // background and 11+3k for the select image; for example, k=4 gives 21, 22 and 23
        // (iv_img4, iv_select_bg4, iv_select4).
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.line, 1);
        viewIdMap.put(R.id.cl_title, 2);
        viewIdMap.put(R.id.iv_black, 3);
        viewIdMap.put(R.id.tv_title_hint, 4);
        viewIdMap.put(R.id.tv_title, 5);
        viewIdMap.put(R.id.et_content, 6);
        viewIdMap.put(R.id.tv_num, 7);
        viewIdMap.put(R.id.tv_hint_hint, 8);
        viewIdMap.put(R.id.tv_hint, 9);
        viewIdMap.put(R.id.iv_upload, 10);
        viewIdMap.put(R.id.iv_select, 11);
        viewIdMap.put(R.id.iv_img1, 12);
        viewIdMap.put(R.id.iv_select_bg1, 13);
        viewIdMap.put(R.id.iv_select1, 14);
        viewIdMap.put(R.id.iv_img2, 15);
        viewIdMap.put(R.id.iv_select_bg2, 16);
        viewIdMap.put(R.id.iv_select2, 17);
        viewIdMap.put(R.id.iv_img3, 18);
        viewIdMap.put(R.id.iv_select_bg3, 19);
        viewIdMap.put(R.id.iv_select3, 20);
        viewIdMap.put(R.id.iv_img4, 21);
        viewIdMap.put(R.id.iv_select_bg4, 22);
        viewIdMap.put(R.id.iv_select4, 23);
        viewIdMap.put(R.id.iv_img5, 24);
        viewIdMap.put(R.id.iv_select_bg5, 25);
        viewIdMap.put(R.id.iv_select5, 26);
        viewIdMap.put(R.id.iv_img6, 27);
        viewIdMap.put(R.id.iv_select_bg6, 28);
        viewIdMap.put(R.id.iv_select6, 29);
        viewIdMap.put(R.id.iv_img7, 30);
        viewIdMap.put(R.id.iv_select_bg7, 31);
        viewIdMap.put(R.id.iv_select7, 32);
        viewIdMap.put(R.id.iv_img8, 33);
        viewIdMap.put(R.id.iv_select_bg8, 34);
        viewIdMap.put(R.id.iv_select8, 35);
        viewIdMap.put(R.id.iv_img9, 36);
        viewIdMap.put(R.id.iv_select_bg9, 37);
        viewIdMap.put(R.id.iv_select9, 38);
        viewIdMap.put(R.id.tv_create, 39);
        viewIdMap.put(R.id.tv_create_hint, 40);
    }


    public ActivityCompilationCreateBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, viewIdMap));
    }

    private ActivityCompilationCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets ten select images (slot 11, then every third slot from 14 to 38), then
        // nine backgrounds (every third slot from 13 to 37), then the upload image (10), the line
        // view (1) and the count text (7). The nine images at slots 12 to 36, like the title
        // views, are found but not passed.
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[37]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
                , (android.view.View) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Ends the constructor by setting the dirty bit and requesting a rebind, so the binding
        // reports pending work until the first executeBindings pass.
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

    /**
     * Returns true for every variableId and stores nothing, so no value given here reaches any
     * view.
     */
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
