/*
 * Turns an inflated layout into a binding object that holds its views but binds no data. The
 * static table gives each view with an id a slot from 1 to 24, the public constructor has
 * mapBindings fill a 25-slot array by walking the view tree, and the private constructor casts
 * those slots into the base class's view fields. The only state is one dirty flag, which
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads, each under the
 * instance's lock.
 */
package com.ixsabex.sames.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsabex.sames.R;

public class ActivityDynamicDetailBindingImpl extends ActivityDynamicDetailBinding {

    // view ids mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Built once when the class loads and shared by all instances; slots must stay unique, and
        // slot 0 holds the layout root, so numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.iv_black, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_gender, 5);
        sViewsWithIds.put(R.id.tv_des, 6);
        sViewsWithIds.put(R.id.tv_like, 7);
        sViewsWithIds.put(R.id.sv_ly, 8);
        sViewsWithIds.put(R.id.vp_pics, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
        sViewsWithIds.put(R.id.tv_topic, 12);
        sViewsWithIds.put(R.id.tv_city, 13);
        sViewsWithIds.put(R.id.v_line, 14);
        sViewsWithIds.put(R.id.tv_discuss_num, 15);
        sViewsWithIds.put(R.id.rl_list, 16);
        sViewsWithIds.put(R.id.cl_empty, 17);
        sViewsWithIds.put(R.id.iv_empty_img, 18);
        sViewsWithIds.put(R.id.tv_empty_hint, 19);
        sViewsWithIds.put(R.id.tv_empty_refresh, 20);
        sViewsWithIds.put(R.id.cl_input, 21);
        sViewsWithIds.put(R.id.tv_post_comment, 22);
        sViewsWithIds.put(R.id.tv_like_num, 23);
        sViewsWithIds.put(R.id.iv_like, 24);
    }

    public ActivityDynamicDetailBindingImpl(@NonNull android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 25 is the top slot, 24, plus one, and the null tells mapBindings there are no
        // included layouts to index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ActivityDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order, so the
        // first is slot 17; a view whose layout type differs from its cast makes this constructor
        // throw ClassCastException.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // By now the field initializer, which runs after super returns, has set all 64 flag bits;
        // this narrows them to 0x1 and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is reported as set even though the value is dropped, since this class has no
        // variable fields to store it in.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change can mark the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the whole pass: no view is written, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
