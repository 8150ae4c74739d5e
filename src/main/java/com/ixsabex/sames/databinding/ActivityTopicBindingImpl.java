/*
 * Maps the topic screen layout onto its data binding. Eleven view ids take slots 1 to 11 of the
 * array that mapBindings fills, with the root at slot 0. The private constructor passes eight
 * views to the superclass, among them two SimpleDraweeView images, the ViewPager and the
 * MagicIndicator. The other three views and the root are cast only to check their types. With no
 * variables, rebinding comes down to setting and clearing one dirty flag word.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

public class ActivityTopicBindingImpl extends ActivityTopicBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsabex.sames.R.id.line, 1);
        sViewsWithIds.put(com.ixsabex.sames.R.id.iv_img, 2);
        sViewsWithIds.put(com.ixsabex.sames.R.id.iv_black, 3);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_participate, 4);
        sViewsWithIds.put(com.ixsabex.sames.R.id.iv_avatar, 5);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_name, 6);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_count, 7);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_des, 8);
        sViewsWithIds.put(com.ixsabex.sames.R.id.cl_content, 9);
        sViewsWithIds.put(com.ixsabex.sames.R.id.mi_title, 10);
        sViewsWithIds.put(com.ixsabex.sames.R.id.vp_page, 11);
    }
    public ActivityTopicBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Twelve slots: the eleven mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes first and slot 2 second because arguments follow the superclass parameter
        // order. A slot holding a different widget type throws ClassCastException here.
        super(bindingComponent, root
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.view.View) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Views without a field in the binding are still type-checked
        androidx.constraintlayout.widget.ConstraintLayout contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        androidx.appcompat.widget.AppCompatImageView blackImage = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        androidx.appcompat.widget.AppCompatTextView participateText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used, then setRootTag leaves the root tagged with
        // this binding.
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
        // With no expressions to apply, a rebind only resets the flag to 0, and hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
