/*
 * Binds the match screen layout. It gathers twelve views into an indexed array, including a card
 * RecyclerView, a swipe widget, a match status view, like and dislike buttons, and an empty-state
 * group, then hands all twelve to the base class. After clearing the root's tag and registering
 * itself on the root, it marks itself dirty. Because it has no variables or observed fields,
 * rebinding only clears dirtyFlags, and hasPendingBindings reports whether dirtyFlags is still
 * set.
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
import com.ixsabex.sames.function.home.view.HomeSwipeWidget;
import com.ixsabex.sames.function.home.view.MatchStatusView;
import com.ixsabex.sames.function.home.view.card.CardRecyclerView;

public class FragmentMatchBindingImpl extends FragmentMatchBinding {

    /**
     * Twelve ids take slots 1 to 12; slot 0 holds the root.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Every bit is set at the start, so a rebind is pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.line, 1);
        viewIndexMap.put(R.id.match_list_rl, 2);
        viewIndexMap.put(R.id.iv_match_hi, 3);
        viewIndexMap.put(R.id.iv_like_avatar, 4);
        viewIndexMap.put(R.id.iv_like, 5);
        viewIndexMap.put(R.id.iv_dislike, 6);
        viewIndexMap.put(R.id.cl_empty, 7);
        viewIndexMap.put(R.id.iv_empty_img, 8);
        viewIndexMap.put(R.id.tv_empty_hint, 9);
        viewIndexMap.put(R.id.tv_empty_refresh, 10);
        viewIndexMap.put(R.id.mv_match_status, 11);
        viewIndexMap.put(R.id.match_content_layout, 12);
    }

    public FragmentMatchBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Thirteen slots: root at 0 plus twelve ids, the highest being match_content_layout at 12.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIndexMap));
    }

    private FragmentMatchBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order follows the base constructor, not the slots. The first three arguments
        // are cl_empty (7), iv_dislike (6) and iv_empty_img (8). The last three are
        // mv_match_status (11) and the two empty-state texts (9, 10).
        super(bindingComponent, root,
                (ConstraintLayout) bindings[7],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[5],
                (HomeSwipeWidget) bindings[4],
                (AppCompatImageView) bindings[3],
                (View) bindings[1],
                (ConstraintLayout) bindings[12],
                (CardRecyclerView) bindings[2],
                (MatchStatusView) bindings[11],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up from the root view.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means a rebind is pending.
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
        // Requested only after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the pending state without touching any view.
            this.dirtyFlags = 0L;
        }
    }
}
