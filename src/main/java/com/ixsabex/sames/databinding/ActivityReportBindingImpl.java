/*
 * Binds the report screen's views, such as the target's avatar, name and gender, the report type,
 * the content editor, its counter and the image layout, to typed fields. The public constructor
 * fills a 16-slot array via viewIds. The private constructor passes eight slots up in superclass
 * order and type-checks seven more. It then clears the root's tag, stores this binding on root and
 * schedules a rebind, which only clears dirtyFlags.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsabex.sames.R;
import com.ixsabex.sames.view.FeedBackImgLayout;

public class ActivityReportBindingImpl
        extends ActivityReportBinding {

    /**
     * Slots 1 to 15. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.line, 1);
        viewIds.put(R.id.cl_title, 2);
        viewIds.put(R.id.iv_black, 3);
        viewIds.put(R.id.tv_title, 4);
        viewIds.put(R.id.iv_avatar, 5);
        viewIds.put(R.id.tv_name, 6);
        viewIds.put(R.id.tv_item_gender, 7);
        viewIds.put(R.id.tv_type_title, 8);
        viewIds.put(R.id.tv_type, 9);
        viewIds.put(R.id.et_content, 10);
        viewIds.put(R.id.tv_num, 11);
        viewIds.put(R.id.tv_hint, 12);
        viewIds.put(R.id.fv_img, 13);
        viewIds.put(R.id.fil_img, 14);
        viewIds.put(R.id.tv_submit, 15);
    }

    /**
     * -1 marks bindings pending until the constructor sets bit 0 only.
     */
    public long dirtyFlags = -1;

    public ActivityReportBindingImpl(View root, DataBindingComponent component) {
        // Sixteen slots cover index 0 plus fifteen ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, null, viewIds));
    }

    private ActivityReportBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Example: et_content from slot 10 is passed first and fil_img from slot 14 second,
        // matching the superclass parameter order. The FrameLayout fv_img in slot 13 is not passed
        // up.
        super(component, root, (AppCompatEditText) bindings[10],
                (FeedBackImgLayout) bindings[14],
                (SimpleDraweeView) bindings[5],
                (View) bindings[1],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[9]
        );
        // Views without a binding field; cast only to check their types.
        ConstraintLayout clTitle = (ConstraintLayout) bindings[2];
        FrameLayout fvImg = (FrameLayout) bindings[13];
        AppCompatImageView ivBlack = (AppCompatImageView) bindings[3];
        AppCompatTextView tvHint = (AppCompatTextView) bindings[12];
        AppCompatTextView tvSubmit = (AppCompatTextView) bindings[15];
        AppCompatTextView tvTitle = (AppCompatTextView) bindings[4];
        AppCompatTextView tvTypeTitle = (AppCompatTextView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on root after its container's plain tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Outside the lock; it schedules executeBindings rather than running it.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, reports pending work.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout has no variables; true is returned and the value ignored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag; no view values are written.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here marks the binding dirty.
        return false;
    }

}
