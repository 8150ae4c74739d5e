/*
 * Binds the read detail screen's views to the four fields of ActivityReadDetailBinding. The public
 * constructor collects a 6-slot array from the view tree via viewIds. The private constructor
 * passes four slots up, type-checks the back icon, clears the root's tag and schedules a rebind.
 * Because no variables or observed fields exist, dirtyFlags only records whether executeBindings
 * is still due.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsabex.sames.R;

public class ActivityReadDetailBindingImpl
        extends ActivityReadDetailBinding {

    /**
     * Slots 1 to 5. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.line, 1);
        viewIds.put(R.id.iv_black, 2);
        viewIds.put(R.id.iv_more, 3);
        viewIds.put(R.id.iv_collect, 4);
        viewIds.put(R.id.tv_compilation_num, 5);
    }

    /**
     * -1 marks everything pending until invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public ActivityReadDetailBindingImpl(View root, DataBindingComponent component) {
        // Six slots cover index 0 plus five ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIds));
    }

    private ActivityReadDetailBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // iv_collect in slot 4 goes first to match the superclass parameter order of ivCollect,
        // ivMore, line, tvCompilationNum.
        super(component, root, (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[3],
                (View) bindings[1],
                (AppCompatTextView) bindings[5]
        );
        // View without a binding field; cast only to check its type.
        AppCompatImageView ivBlack = (AppCompatImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on root once the container's plain tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True until the scheduled pass clears the flag.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables, so every id is reported as handled without effect.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Writes nothing to views; it only clears the pending flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
