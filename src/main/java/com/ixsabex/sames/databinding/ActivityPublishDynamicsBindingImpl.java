/*
 * Binds the publish screen's views, including the content editor, character count, image picker
 * and topic label, to typed fields. The public constructor fills a 10-slot array through viewIds.
 * The private constructor passes five slots up, type-checks four others, clears the root
 * container's tag and requests the first rebind. The dirtyFlags state, shared under the object's
 * lock, is cleared by executeBindings, which is the only work a rebind does.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsabex.sames.R;
import com.ixsabex.sames.view.PushImgLayout;

public class ActivityPublishDynamicsBindingImpl
        extends ActivityPublishDynamicsBinding {

    /**
     * Slots 1 to 9. Slot 0 is the root ConstraintLayout cast below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.line, 1);
        viewIds.put(R.id.iv_black, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.tv_publish, 4);
        viewIds.put(R.id.et_content, 5);
        viewIds.put(R.id.tv_num, 6);
        viewIds.put(R.id.pl_publish_dy, 7);
        viewIds.put(R.id.v_topic_ly, 8);
        viewIds.put(R.id.tv_select_topic, 9);
    }

    public long dirtyFlags = -1;

    public ActivityPublishDynamicsBindingImpl(View root, DataBindingComponent component) {
        // Ten slots match index 0 plus the nine ids above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, viewIds));
    }

    private ActivityPublishDynamicsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Example: et_content sits in slot 5 but is the first argument, because it fills the
        // superclass's first view parameter.
        super(component, root, (AppCompatEditText) bindings[5],
                (View) bindings[1],
                (PushImgLayout) bindings[7],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[9]
        );
        // Views without a binding field; cast only to check their types.
        AppCompatImageView ivBlack = (AppCompatImageView) bindings[2];
        AppCompatTextView tvPublish = (AppCompatTextView) bindings[4];
        AppCompatTextView tvTitle = (AppCompatTextView) bindings[3];
        View vTopicLy = (View) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings is true until the scheduled pass runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier value; bit 0 is the only flag.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means executeBindings has not yet run since the last invalidation.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ignores the value; true is returned whatever the id.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is all a rebind does here.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

}
