/*
 * Collects the login layout's views into a binding that binds no data. mapBindings walks the
 * inflated tree and places each view from the id table into its slot, then the private constructor
 * casts eight slots, including a SecurityCodeView at slot 10, into the base class's fields. The
 * one dirty flag is set to 0x1 by the constructor and cleared by executeBindings;
 * hasPendingBindings reports whether it is non-zero.
 */
package com.ixsabex.sames.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsabex.sames.R;

/**
 * Binds the login layout with 15 slots: the root at 0 and fourteen id-mapped views at 1 to 14.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    // view ids mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Indices 1 to 6 are mapped but not handed to the base class. Each index must stay unique
        // and below 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_login_bg, 1);
        sViewsWithIds.put(R.id.iv_login_logo, 2);
        sViewsWithIds.put(R.id.iv_login_name, 3);
        sViewsWithIds.put(R.id.tv_login_make_friends, 4);
        sViewsWithIds.put(R.id.iv_login_hint_img, 5);
        sViewsWithIds.put(R.id.v_login_phone_bg, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.v_phone_line, 8);
        sViewsWithIds.put(R.id.iv_login_switch, 9);
        sViewsWithIds.put(R.id.scv_code_edit, 10);
        sViewsWithIds.put(R.id.tv_to_login, 11);
        sViewsWithIds.put(R.id.tv_agreement_text, 12);
        sViewsWithIds.put(R.id.iv_agreement_state, 13);
        sViewsWithIds.put(R.id.tv_countdown, 14);
    }

    public ActivityLoginBindingImpl(@NonNull android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 15 is the highest index (14) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    /**
     * Only reached through the public constructor, which supplies the filled array.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments run in base constructor order, slots 7, 13, 9, 10, 12, 14, 11 then 8; each
        // cast throws ClassCastException if the layout holds a different view type there.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.ixsabex.sames.function.login.view.SecurityCodeView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[8]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so the framework can find it from that view.
        setRootTag(root);
        // Overrides the all-ones value the field initializer set after super returned, leaving
        // only bit 0x1 set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, so the state right after construction reads as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists here, yet every id is reported as set.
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
            // Zeroing is all the pass does; no login view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
