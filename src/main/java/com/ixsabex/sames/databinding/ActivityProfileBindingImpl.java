/*
 * Binds the profile screen's views to typed fields. The public constructor gathers views into a
 * 21-slot array via viewIds. The private constructor passes thirteen of them to the superclass in
 * its parameter order, type-checks seven more, then tags the root and calls invalidateAll. With no
 * variables or observed fields, dirtyFlags alone tracks whether a rebind is due, and a rebind pass
 * only clears it.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsabex.sames.R;
import com.ixsabex.sames.view.AudioPlayerView;
import com.ixsabex.sames.view.TagFlowLayout;

public class ActivityProfileBindingImpl
        extends ActivityProfileBinding {

    /**
     * Gives each of twenty view ids its slot, 1 to 20. Slot 0 is the root ConstraintLayout, which
     * has no entry here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.line, 1);
        viewIds.put(R.id.sv_ly, 2);
        viewIds.put(R.id.cl_card, 3);
        viewIds.put(R.id.iv_avatar, 4);
        viewIds.put(R.id.av_audio_player, 5);
        viewIds.put(R.id.tv_name, 6);
        viewIds.put(R.id.tv_gender, 7);
        viewIds.put(R.id.tv_online, 8);
        viewIds.put(R.id.iv_vip, 9);
        viewIds.put(R.id.cl_user_info, 10);
        viewIds.put(R.id.iv_slogan, 11);
        viewIds.put(R.id.tv_slogan, 12);
        viewIds.put(R.id.iv_tag, 13);
        viewIds.put(R.id.tv_tag_title, 14);
        viewIds.put(R.id.fl_tag, 15);
        viewIds.put(R.id.iv_dynamic, 16);
        viewIds.put(R.id.tv_dynamic_title, 17);
        viewIds.put(R.id.rv_dynamic, 18);
        viewIds.put(R.id.iv_black, 19);
        viewIds.put(R.id.iv_more, 20);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 1.
     */
    public long dirtyFlags = -1;

    public ActivityProfileBindingImpl(View root, DataBindingComponent component) {
        // 21 slots hold index 0 plus the twenty mapped ids. Null means no included layouts are
        // bound.
        this(component, root, ViewDataBinding.mapBindings(component, root, 21, null, viewIds));
    }

    private ActivityProfileBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The order is the superclass parameter order. For example, slot 5, the audio player, goes
        // first, while slot 1, the line view, goes seventh. Swapping two casts of the same type
        // would silently bind the wrong view.
        super(component, root, (AudioPlayerView) bindings[5],
                (TagFlowLayout) bindings[15],
                (SimpleDraweeView) bindings[4],
                (AppCompatImageView) bindings[20],
                (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[9],
                (View) bindings[1],
                (RecyclerView) bindings[18],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[14]
        );
        // Views without a binding field; cast only to check their types.
        ConstraintLayout clCard = (ConstraintLayout) bindings[3];
        ConstraintLayout clUserInfo = (ConstraintLayout) bindings[10];
        AppCompatImageView ivBlack = (AppCompatImageView) bindings[19];
        AppCompatImageView ivDynamic = (AppCompatImageView) bindings[16];
        AppCompatImageView ivSlogan = (AppCompatImageView) bindings[11];
        NestedScrollView svLy = (NestedScrollView) bindings[2];
        AppCompatTextView tvDynamicTitle = (AppCompatTextView) bindings[17];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the container's plain tag is cleared and stores this binding on root.
        setRootTag(root);
        // Sets bit 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Held under the same lock that executeBindings uses to clear the flag, so the two
            // updates do not interleave.
            dirtyFlags = 0x1L;
        }
        // Outside the lock; only schedules a later executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every id while storing nothing, since the layout has no variables.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The rebind writes no view values; it only resets the flag to 0.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty.
        return false;
    }

}
