/*
 * Fills DialogProfileMoreBinding from an inflated LinearLayout root. mapBindings places the root
 * in slot 0 and the four tagged text views in slots 1 to 4, and the private constructor hands them
 * to the base in its own argument order. Binding state is a single dirty flag with no bound
 * variables behind it.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

@SuppressWarnings("all")
public class DialogProfileMoreBindingImpl extends DialogProfileMoreBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_unfriend, 1);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_add_blacklist, 2);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_report_anonymous, 3);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_cancel, 4);
    }
    public long dirtyFlags = -1L;

    public DialogProfileMoreBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 5 is the root plus four ids (4 + 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogProfileMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the base: 2 (tv_add_blacklist) goes to addBlacklistText, 4 to
        // cancelText, 3 to reportAnonymousText and 1 to unfriendText. A mismatched index would
        // hand the wrong view to a field of the same type without any error.
        super(bindingComponent, root, androidx.appcompat.widget.AppCompatTextView.class.cast(bindings[2] ),
                androidx.appcompat.widget.AppCompatTextView.class.cast(bindings[4] ),
                androidx.appcompat.widget.AppCompatTextView.class.cast(bindings[3] ),
                androidx.appcompat.widget.AppCompatTextView.class.cast(bindings[1] )
        );
        // The root slot must be a LinearLayout here; a different root in the layout would fail
        // this cast at construction.
        android.widget.LinearLayout llRoot = (android.widget.LinearLayout) bindings[0];
        llRoot.setTag(null);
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
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
