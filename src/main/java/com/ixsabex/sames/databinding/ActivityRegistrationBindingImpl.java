/*
 * Binds the registration screen's views, such as the name field, avatar, gender icons and birthday
 * text, to typed fields. The public constructor fills a 15-slot array via viewIds. The private
 * constructor passes six slots to the superclass in its parameter order and type-checks eight
 * more. It then clears the root's tag, stores this binding on root and calls invalidateAll. A
 * rebind only clears dirtyFlags, which is guarded by the object's lock.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsabex.sames.R;

public class ActivityRegistrationBindingImpl
        extends ActivityRegistrationBinding {

    /**
     * Fourteen ids in slots 1 to 14. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.iv_bg, 1);
        viewIds.put(R.id.line, 2);
        viewIds.put(R.id.iv_black, 3);
        viewIds.put(R.id.tv_title, 4);
        viewIds.put(R.id.iv_camera, 5);
        viewIds.put(R.id.et_name, 6);
        viewIds.put(R.id.iv_gender_boy, 7);
        viewIds.put(R.id.iv_gender_girl, 8);
        viewIds.put(R.id.tv_gender_hint, 9);
        viewIds.put(R.id.tv_birthday, 10);
        viewIds.put(R.id.iv_birthday_next, 11);
        viewIds.put(R.id.v_go_in, 12);
        viewIds.put(R.id.iv_in_icon, 13);
        viewIds.put(R.id.tv_to_login, 14);
    }

    /**
     * All bits set until the constructor's invalidateAll leaves only bit 0.
     */
    public long dirtyFlags = -1;

    public ActivityRegistrationBindingImpl(View root, DataBindingComponent component) {
        // 15 slots hold index 0 plus the fourteen ids. Null means no includes.
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, null, viewIds));
    }

    private ActivityRegistrationBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, so et_name from slot 6 comes before
        // iv_camera from slot 5. A type change in the layout throws ClassCastException here.
        super(component, root, (AppCompatEditText) bindings[6],
                (SimpleDraweeView) bindings[5],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[8],
                (View) bindings[2],
                (AppCompatTextView) bindings[10]
        );
        // Views without a binding field; cast only to check their types.
        AppCompatImageView ivBg = (AppCompatImageView) bindings[1];
        AppCompatImageView ivBirthdayNext = (AppCompatImageView) bindings[11];
        AppCompatImageView ivBlack = (AppCompatImageView) bindings[3];
        AppCompatImageView ivInIcon = (AppCompatImageView) bindings[13];
        AppCompatTextView tvGenderHint = (AppCompatTextView) bindings[9];
        AppCompatTextView tvTitle = (AppCompatTextView) bindings[4];
        AppCompatTextView tvToLogin = (AppCompatTextView) bindings[14];
        View vGoIn = (View) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the plain tag is cleared, so the binding is stored on root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone records that a rebind is due.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means the scheduled rebind has not run.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The rebind consists only of this reset.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
