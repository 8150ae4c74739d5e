/*
 * Binds the chat list layout. The views are gathered into an indexed array through viewIndexMap.
 * Only slot 1 is passed to the base class as rootLayout, and four other slots are cast and
 * discarded. The binding has no variables or observed fields, so its rebind cycle only sets
 * dirtyFlags in invalidateAll and clears it in executeBindings, while hasPendingBindings reports
 * whether it is non-zero.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsabex.sames.R;

public class FragmentChatListBindingImpl extends FragmentChatListBinding {

    /**
     * Five ids take slots 1 to 5; slot 0 holds the root.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Every bit is set initially, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.cl_open_notify, 1);
        viewIndexMap.put(R.id.iv_open_notify_img, 2);
        viewIndexMap.put(R.id.tv_open_notify, 3);
        viewIndexMap.put(R.id.tv_to_open_notify, 4);
        viewIndexMap.put(R.id.conversation_list, 5);
    }

    public FragmentChatListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root plus five ids, the highest being conversation_list at 5.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    private FragmentChatListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // rootLayout receives slot 1, the cl_open_notify view, not the root ConstraintLayout at
        // slot 0.
        super(bindingComponent, root, (ConstraintLayout) bindings[1]);
        // views type-checked here but not kept by the base class
        FrameLayout conversationList = (FrameLayout) bindings[5];
        // A slot holding a different view type makes its cast throw ClassCastException, while a
        // null slot passes unchecked.
        AppCompatImageView openNotifyImage = (AppCompatImageView) bindings[2];
        AppCompatTextView openNotifyText = (AppCompatTextView) bindings[3];
        AppCompatTextView toOpenNotifyText = (AppCompatTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock that invalidateAll and executeBindings use to
            // write the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after releasing the lock.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the pending state; no views are touched.
            this.dirtyFlags = 0L;
        }
    }
}
