/*
 * Maps the topic creation form onto its data binding. Fifteen view ids take slots 1 to 15 of the
 * array that mapBindings fills, with the root at slot 0. Seven views go to the superclass: both
 * edit fields, the image view and its two icons, the divider view and the tv_num text. The other
 * eight views and the root are cast only to check their types. There are no expressions, so the
 * only state is the dirty flag word that invalidateAll sets and executeBindings clears.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

public class ActivityTopicCreateBindingImpl extends ActivityTopicCreateBinding {
    /**
     * Declared first but still assigned only after the super call returns. The value -1 has every
     * bit set, so hasPendingBindings is true until the constructor's invalidateAll sets 0x1.
     */
    public long dirtyFlags = -1L;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsabex.sames.R.id.line, 1);
        sViewsWithIds.put(com.ixsabex.sames.R.id.cl_title, 2);
        sViewsWithIds.put(com.ixsabex.sames.R.id.iv_black, 3);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_title, 4);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_topic_name, 5);
        sViewsWithIds.put(com.ixsabex.sames.R.id.et_name, 6);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_topic_description, 7);
        sViewsWithIds.put(com.ixsabex.sames.R.id.et_description, 8);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_num, 9);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_topic_background, 10);
        sViewsWithIds.put(com.ixsabex.sames.R.id.iv_img, 11);
        sViewsWithIds.put(com.ixsabex.sames.R.id.iv_up_hint, 12);
        sViewsWithIds.put(com.ixsabex.sames.R.id.iv_up_clear, 13);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_topic_tips, 14);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_submit, 15);
    }
    public ActivityTopicCreateBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Sixteen array slots: indices 1 to 15 from the table plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityTopicCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. Slot 8 (et_description) comes before slot 6
        // (et_name), and slot 13 comes before slot 12.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Views without a field in the binding are still type-checked
        androidx.constraintlayout.widget.ConstraintLayout titleLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        androidx.appcompat.widget.AppCompatImageView blackImage = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        androidx.appcompat.widget.AppCompatTextView submitText = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        androidx.appcompat.widget.AppCompatTextView titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        androidx.appcompat.widget.AppCompatTextView topicBackgroundText = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        androidx.appcompat.widget.AppCompatTextView topicDescriptionText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        androidx.appcompat.widget.AppCompatTextView topicNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        androidx.appcompat.widget.AppCompatTextView topicTipsText = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the flag and the rebind request happen only after every cast has
        // succeeded.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Always writes 0x1 whatever the earlier value was, because this single bit is the
                // only flag the binding uses.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing anything, since no variables are declared.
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
            // Clearing to 0 is the whole rebind here. hasPendingBindings then returns false until
            // invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
}
