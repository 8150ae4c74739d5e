/*
 * Maps the tag screen layout onto its data binding. Twelve view ids get slots 1 to 12 in the array
 * that mapBindings fills, and the root sits at slot 0. The private constructor hands eight of
 * those views to the superclass and casts the other four, plus the root, only to check their
 * types. The layout has no variables, so the only state is the dirty flag word: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

public class ActivityTagBindingImpl extends ActivityTagBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsabex.sames.R.id.line, 1);
        sViewsWithIds.put(com.ixsabex.sames.R.id.cl_title, 2);
        sViewsWithIds.put(com.ixsabex.sames.R.id.iv_black, 3);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_title, 4);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_save, 5);
        sViewsWithIds.put(com.ixsabex.sames.R.id.sv_ly, 6);
        sViewsWithIds.put(com.ixsabex.sames.R.id.edit_tag_content, 7);
        sViewsWithIds.put(com.ixsabex.sames.R.id.edit_tag_hint, 8);
        sViewsWithIds.put(com.ixsabex.sames.R.id.edit_tag_num, 9);
        sViewsWithIds.put(com.ixsabex.sames.R.id.edit_tag_title, 10);
        sViewsWithIds.put(com.ixsabex.sames.R.id.v_line, 11);
        sViewsWithIds.put(com.ixsabex.sames.R.id.edit_tag_page, 12);
    }

    public ActivityTagBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 13 is the highest slot, 12, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so they follow the superclass constructor's parameter order
        // rather than slot order. For example, slot 12, the ViewPager, comes fourth and slot 10
        // comes fifth.
        super(bindingComponent, root
            , (com.ixsabex.sames.view.TagFlowLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
            , (android.view.View) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Views without a field in the binding are still type-checked
        androidx.constraintlayout.widget.ConstraintLayout titleLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        androidx.appcompat.widget.AppCompatImageView blackImage = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        androidx.appcompat.widget.AppCompatTextView titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        android.view.View lineView = (android.view.View) bindings[11];
        androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
        // Returns true for any id without storing the value, since this binding declares no
        // variables.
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
     * Begins at -1, with all bits set, so a freshly built binding reports pending work. The
     * constructor then narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
