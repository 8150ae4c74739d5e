/*
 * Binds the chat screen's inflated layout to typed view references. The public constructor gathers
 * the views into an indexed array using viewIndexMap, and the private constructor casts those
 * slots into the base class fields. It then marks the binding dirty. With no variables and no
 * observed fields, the rebind cycle only toggles dirtyFlags: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixsabex.sames.R;

public class FragmentChatBindingImpl extends FragmentChatBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids use
     * slots 1 to 4.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts with every bit set, so a binding counts as pending even before the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.line, 1);
        viewIndexMap.put(R.id.tab_layout, 2);
        viewIndexMap.put(R.id.iv_friends, 3);
        viewIndexMap.put(R.id.view_pager, 4);
    }

    public FragmentChatBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root at 0 plus the four mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private FragmentChatBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order follows the base constructor, not the slots: the image view from slot 3
        // comes first and the pager from slot 4 comes last.
        super(bindingComponent, root,
                (AppCompatImageView) bindings[3],
                (View) bindings[1],
                (TabLayout) bindings[2],
                (ViewPager2) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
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
        // Runs outside the lock so scheduling the rebind never happens while this instance is
        // held.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ignores both arguments and returns true for any id; no variable is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; there are no expressions to evaluate or views to update.
            this.dirtyFlags = 0L;
        }
    }
}
