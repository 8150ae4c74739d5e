/*
 * Finds the views of a layout with a title bar and a container, keeping the line view and the
 * title and gender texts in the parent's fields. The view lookup happens once in the public
 * constructor through mapBindings and viewIdMap, after which the binding clears the root's tag,
 * registers itself on the root and sets its dirty bit. The dirty bit is then cleared by
 * executeBindings, because no variables are bound.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixsabex.sames.R;

public class ActivityConversationBindingImpl extends ActivityConversationBinding {

    /**
     * Seven ids fill slots 1 to 7 and the root fills slot 0, giving the 8-entry array.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.line, 1);
        viewIdMap.put(R.id.iv_conversation_black, 2);
        viewIdMap.put(R.id.tv_conversation_title, 3);
        viewIdMap.put(R.id.tv_conversation_gender, 4);
        viewIdMap.put(R.id.iv_item_match_vip, 5);
        viewIdMap.put(R.id.iv_conversation_more, 6);
        viewIdMap.put(R.id.fl_container, 7);
    }


    public ActivityConversationBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ActivityConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The gender text comes from slot 4 and the title text from slot 3; slot 0 is cast to
        // ConstraintLayout so its tag can be cleared, and a different root type would fail with a
        // ClassCastException.
        super(bindingComponent, root
                , (android.view.View) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        // Clearing the bit is the whole pass, because there are no expressions to evaluate; one
        // call ends the pending state that invalidateAll started.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
