/*
 * Binds the home screen layout. It maps a divider, a tab layout, two image views and a ViewPager2
 * into an indexed array, passes them to the base class, clears the root's tag and registers the
 * binding on the root. There are no variables or observed fields, so dirtyFlags only moves between
 * 1 after invalidateAll and 0 after executeBindings.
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

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Five ids take slots 1 to 5; slot 0 holds the root.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Initial -1 makes hasPendingBindings true before any call.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.line, 1);
        viewIndexMap.put(R.id.tab_layout, 2);
        viewIndexMap.put(R.id.iv_match_filter, 3);
        viewIndexMap.put(R.id.iv_match_back, 4);
        viewIndexMap.put(R.id.view_pager, 5);
    }

    public FragmentHomeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 and five ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    private FragmentHomeBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base constructor receives iv_match_back (slot 4) before iv_match_filter (slot 3), so
        // swapping these two casts would swap the fields.
        super(bindingComponent, root,
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[3],
                (View) bindings[1],
                (TabLayout) bindings[2],
                (ViewPager2) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, is reported as pending.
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
        // Requested outside the lock.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field observers exist, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag.
            this.dirtyFlags = 0L;
        }
    }
}
