/*
 * Binds the splash layout to a data binding object that has no variables or expressions. A static
 * table gives six view ids slots 1 to 6 in the array that mapBindings fills, and the root sits at
 * slot 0. The private constructor casts each slot to the widget type it expects. The dirty flag
 * word is the only state: invalidateAll sets it and requests a rebind, executeBindings only clears
 * it, and hasPendingBindings turns false after the first rebind.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {
    /**
     * Maps each resource id to a slot index. Every index must be unique and below the array size
     * passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsabex.sames.R.id.iv_splash_bg, 1);
        sViewsWithIds.put(com.ixsabex.sames.R.id.iv_splash_logo, 2);
        sViewsWithIds.put(com.ixsabex.sames.R.id.iv_splash_name, 3);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_splash_make_friends, 4);
        sViewsWithIds.put(com.ixsabex.sames.R.id.iv_splash_hint_img, 5);
        sViewsWithIds.put(com.ixsabex.sames.R.id.iv_splash_des_img, 6);
    }
    public ActivitySplashBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 7 is the highest slot, 6, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Views without a field in the binding are still type-checked
        androidx.appcompat.widget.AppCompatImageView splashBackground = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        androidx.appcompat.widget.AppCompatImageView splashDescriptionImage = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        androidx.appcompat.widget.AppCompatImageView splashHintImage = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        androidx.appcompat.widget.AppCompatImageView splashLogo = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        androidx.appcompat.widget.AppCompatImageView splashName = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        androidx.appcompat.widget.AppCompatTextView makeFriendsText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is only needed while mapBindings scans, so it is cleared before
        // setRootTag attaches this binding to the root.
        rootLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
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
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set. This initializer runs right after the super call, so the
     * invalidateAll at the end of the constructor body replaces it with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
