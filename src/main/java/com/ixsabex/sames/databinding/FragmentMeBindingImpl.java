/*
 * Binds the profile screen layout, the largest of these bindings. It maps 28 ids into slots 1 to
 * 28 of an indexed array. Twenty-two of those views go to the base class, covering the avatar,
 * name and signature, audio player, like and visit counters, VIP section, tab indicator and
 * ViewPager. The other six are only cast, which checks their types. The binding has no variables
 * or observed fields, so invalidateAll, executeBindings and hasPendingBindings only set, clear and
 * test dirtyFlags.
 */
package com.ixsabex.sames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.ixsabex.sames.R;
import com.ixsabex.sames.view.AudioPlayerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    /**
     * Slot numbers run from line at 1 to iv_publish_dynamics at 28; slot 0 holds the root.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Initial -1 counts as pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.line, 1);
        viewIndexMap.put(R.id.iv_setting, 2);
        viewIndexMap.put(R.id.iv_me_vip, 3);
        viewIndexMap.put(R.id.swipe_target, 4);
        viewIndexMap.put(R.id.hcn_appBar, 5);
        viewIndexMap.put(R.id.iv_avatar, 6);
        viewIndexMap.put(R.id.tv_edit, 7);
        viewIndexMap.put(R.id.tv_name, 8);
        viewIndexMap.put(R.id.iv_is_vip, 9);
        viewIndexMap.put(R.id.tv_sign, 10);
        viewIndexMap.put(R.id.av_audio_player, 11);
        viewIndexMap.put(R.id.v_like_me, 12);
        viewIndexMap.put(R.id.tv_like_me_num, 13);
        viewIndexMap.put(R.id.tv_like_me, 14);
        viewIndexMap.put(R.id.v_my_like, 15);
        viewIndexMap.put(R.id.tv_my_like_num, 16);
        viewIndexMap.put(R.id.tv_my_like, 17);
        viewIndexMap.put(R.id.v_look_me, 18);
        viewIndexMap.put(R.id.tv_look_me_num, 19);
        viewIndexMap.put(R.id.tv_look_me, 20);
        viewIndexMap.put(R.id.cl_vip, 21);
        viewIndexMap.put(R.id.iv_vip, 22);
        viewIndexMap.put(R.id.v_vip_bg, 23);
        viewIndexMap.put(R.id.tv_vip_one, 24);
        viewIndexMap.put(R.id.tv_vip, 25);
        viewIndexMap.put(R.id.mi_title, 26);
        viewIndexMap.put(R.id.vp_page, 27);
        viewIndexMap.put(R.id.iv_publish_dynamics, 28);
    }

    public FragmentMeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Twenty-nine slots: the root plus 28 ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, viewIndexMap));
    }

    private FragmentMeBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 4, 14, 17, 20, 22 and 23 are not passed to the base class; every other slot from 1
        // to 28 is, in the base constructor's order.
        super(bindingComponent, root,
                (AudioPlayerView) bindings[11],
                (ConstraintLayout) bindings[21],
                (AppBarLayout) bindings[5],
                (SimpleDraweeView) bindings[6],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[28],
                (AppCompatImageView) bindings[2],
                (View) bindings[1],
                (MagicIndicator) bindings[26],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[24],
                (View) bindings[12],
                (View) bindings[18],
                (View) bindings[15],
                (ViewPager) bindings[27]);
        // views type-checked here but not kept by the base class
        AppCompatImageView vipImage = (AppCompatImageView) bindings[22];
        // swipe_target must be a CoordinatorLayout in the layout, or this cast throws
        // ClassCastException; a null slot would pass.
        CoordinatorLayout swipeTarget = (CoordinatorLayout) bindings[4];
        AppCompatTextView likeMeText = (AppCompatTextView) bindings[14];
        AppCompatTextView lookMeText = (AppCompatTextView) bindings[20];
        AppCompatTextView myLikeText = (AppCompatTextView) bindings[17];
        View vipBackground = (View) bindings[23];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the lock that the writers also take.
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
        // Called after the synchronized block.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a rebind is never triggered from here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets dirtyFlags; there are no expressions to apply.
            this.dirtyFlags = 0L;
        }
    }
}
