/*
 * Maps the web fragment's views from the inflated tree and passes the line, the web container, the
 * cl_empty group, a refresh text and a ViewLoading to the superclass fields. With no bound
 * variables, invalidateAll, hasPendingBindings and executeBindings only set, test and clear the
 * dirty flag.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsabex.sames.R;
import com.ixsabex.sames.view.ViewLoading;

public class FragmentWebBindingImpl extends FragmentWebBinding {

    /**
     * Index 7 holds dialog_webview_loading, which is passed second to the superclass as a
     * ViewLoading.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.user_web_container, 2);
        sViewsWithIds.put(R.id.cl_empty, 3);
        sViewsWithIds.put(R.id.iv_empty_img, 4);
        sViewsWithIds.put(R.id.tv_empty_hint, 5);
        sViewsWithIds.put(R.id.tv_empty_refresh, 6);
        sViewsWithIds.put(R.id.dialog_webview_loading, 7);
    }

    public FragmentWebBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight slots: the root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to a plain View and slot 2 to RelativeLayout; if the layout changes
        // either view's type, the matching cast fails with ClassCastException.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[3]
            , (ViewLoading) bindings[7]
            , (View) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (RelativeLayout) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the lock guards only the flag write.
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
        synchronized(this) {
            // Clearing to zero makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
