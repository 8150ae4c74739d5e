/*
 * Binds the settings screen's views to typed fields: the line view, two switches, the root
 * container and the cache-size text. The public constructor fills an 18-slot array via viewIds.
 * The private constructor passes five slots to the superclass, including slot 0 as a
 * ConstraintLayout, and type-checks thirteen more. It then clears rootLayout's tag, stores this
 * binding on root and calls invalidateAll. Since no variables or observed fields exist, a rebind
 * pass only clears dirtyFlags.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsabex.sames.R;

public class ActivitySettingBindingImpl
        extends ActivitySettingBinding {

    /**
     * Seventeen ids in slots 1 to 17. Slot 0 is the root, cast to ConstraintLayout below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ly_bg, 1);
        viewIds.put(R.id.line, 2);
        viewIds.put(R.id.iv_black, 3);
        viewIds.put(R.id.tv_title, 4);
        viewIds.put(R.id.cl_permission_settings, 5);
        viewIds.put(R.id.cl_push, 6);
        viewIds.put(R.id.stranger_push, 7);
        viewIds.put(R.id.cl_personalized_recommendations, 8);
        viewIds.put(R.id.stranger_personalized_recommendations, 9);
        viewIds.put(R.id.cl_black_list, 10);
        viewIds.put(R.id.cl_clear_cache, 11);
        viewIds.put(R.id.iv_clear_cache, 12);
        viewIds.put(R.id.tv_clear_cache, 13);
        viewIds.put(R.id.cl_video_play, 14);
        viewIds.put(R.id.stranger_video_play_switch, 15);
        viewIds.put(R.id.cl_about_us, 16);
        viewIds.put(R.id.cl_logout, 17);
    }

    /**
     * Starts fully set, then invalidateAll leaves only bit 0.
     */
    public long dirtyFlags = -1;

    public ActivitySettingBindingImpl(View root, DataBindingComponent component) {
        // 18 slots equal index 0 plus seventeen ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 18, null, viewIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Example: slot 9, the personalized recommendations switch, comes before slot 7, the push
        // switch, because that is the superclass parameter order. Slot 15's switch is only
        // type-checked.
        super(component, root, (View) bindings[2],
                (SwitchCompat) bindings[9],
                (SwitchCompat) bindings[7],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[13]
        );
        // Views without a binding field; cast only to check their types.
        ConstraintLayout clAboutUs = (ConstraintLayout) bindings[16];
        ConstraintLayout clBlackList = (ConstraintLayout) bindings[10];
        ConstraintLayout clClearCache = (ConstraintLayout) bindings[11];
        ConstraintLayout clLogout = (ConstraintLayout) bindings[17];
        ConstraintLayout clPermissionSettings = (ConstraintLayout) bindings[5];
        ConstraintLayout clPersonalizedRecommendations = (ConstraintLayout) bindings[8];
        ConstraintLayout clPush = (ConstraintLayout) bindings[6];
        ConstraintLayout clVideoPlay = (ConstraintLayout) bindings[14];
        AppCompatImageView ivBlack = (AppCompatImageView) bindings[3];
        AppCompatImageView ivClearCache = (AppCompatImageView) bindings[12];
        LinearLayout lyBg = (LinearLayout) bindings[1];
        SwitchCompat strangerVideoPlaySwitch = (SwitchCompat) bindings[15];
        AppCompatTextView tvTitle = (AppCompatTextView) bindings[4];
        // Clears the plain tag before setRootTag stores this binding on root.
        rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit suffices, since nothing else is tracked.
            dirtyFlags = 0x1L;
        }
        // Runs after the lock is released and only schedules the pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings resets the flag.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id returns true without effect.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The whole rebind: resetting the flag to 0.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind.
        return false;
    }

}
