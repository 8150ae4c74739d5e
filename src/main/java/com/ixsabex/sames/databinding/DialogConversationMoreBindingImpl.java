/*
 * Maps the dialog layout onto its data binding. Six text views take slots 1 to 6 of the array that
 * mapBindings fills, with a LinearLayout root at slot 0. Every mapped view goes to the superclass,
 * so only the root is cast locally. There are no expressions, so rebinding comes down to setting
 * and clearing one dirty flag word.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

public class DialogConversationMoreBindingImpl extends DialogConversationMoreBinding {
    public long dirtyFlags = -1L;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_to_top, 1);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_unfriend, 2);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_add_blacklist, 3);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_delete_chat_history, 4);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_report_anonymous, 5);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_cancel, 6);
    }
    public DialogConversationMoreBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 7 covers slots 1 to 6 from the table plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogConversationMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass parameter order rather than slot order: slot 3 comes first and slot
        // 1 fifth.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        android.widget.LinearLayout rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag used while mapping so setRootTag can attach this binding to the
        // root view.
        rootLayout.setTag(null);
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
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            // With nothing to apply, resetting to 0 completes the rebind and makes
            // hasPendingBindings return false.
            dirtyFlags = 0;
        }
    }
}
