/*
 * Builds the binding for a layout with daily and total counters for reads, likes and comments, a
 * tab strip with a ViewPager2, and an empty-state panel. The public constructor has mapBindings
 * walk the inflated tree into a 28-slot array laid out by sViewsWithIds, and the private
 * constructor hands the typed slots to the parent class. The class takes no variables and observes
 * no fields, so the constructor ends by queuing a pass through invalidateAll.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import com.ixsabex.sames.R;

public class FragmentMyArticleCreationsBindingImpl extends FragmentMyArticleCreationsBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Ids use slots 1 to 27 and
     * slot 0 holds the root, so a new id needs an unused slot.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.v_read_day, 2);
        sViewsWithIds.put(R.id.tv_read_day, 3);
        sViewsWithIds.put(R.id.tv_read_day_num, 4);
        sViewsWithIds.put(R.id.v_liked_day, 5);
        sViewsWithIds.put(R.id.tv_liked_day, 6);
        sViewsWithIds.put(R.id.tv_liked_day_num, 7);
        sViewsWithIds.put(R.id.v_comments_day, 8);
        sViewsWithIds.put(R.id.tv_comments_day, 9);
        sViewsWithIds.put(R.id.tv_comments_day_num, 10);
        sViewsWithIds.put(R.id.v_total_reading, 11);
        sViewsWithIds.put(R.id.tv_total_reading_num, 12);
        sViewsWithIds.put(R.id.tv_total_reading, 13);
        sViewsWithIds.put(R.id.v_total_likes, 14);
        sViewsWithIds.put(R.id.tv_total_likes_num, 15);
        sViewsWithIds.put(R.id.tv_total_likes, 16);
        sViewsWithIds.put(R.id.v_total_comments, 17);
        sViewsWithIds.put(R.id.tv_total_comments_num, 18);
        sViewsWithIds.put(R.id.tv_total_comments, 19);
        sViewsWithIds.put(R.id.tab_layout, 20);
        sViewsWithIds.put(R.id.view_pager, 21);
        sViewsWithIds.put(R.id.cl_empty, 22);
        sViewsWithIds.put(R.id.iv_empty_img, 23);
        sViewsWithIds.put(R.id.tv_empty_hint, 24);
        sViewsWithIds.put(R.id.tv_empty_refresh, 25);
        sViewsWithIds.put(R.id.tv_create, 26);
        sViewsWithIds.put(R.id.tv_create_collection, 27);
    }

    public FragmentMyArticleCreationsBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 28 is the root slot plus 27 id slots. It must exceed the highest slot in sViewsWithIds,
        // because each found view is written at its mapped index. null means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private FragmentMyArticleCreationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so check each index
        // against sViewsWithIds: the fourth argument is slot 10, tv_comments_day_num. A slot
        // holding another widget class throws ClassCastException here.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            );
        // views with ids that the binding does not keep; the casts still check their types
        androidx.constraintlayout.widget.ConstraintLayout clTop = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        androidx.appcompat.widget.AppCompatTextView tvCommentsDay = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        androidx.appcompat.widget.AppCompatTextView tvLikedDay = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        androidx.appcompat.widget.AppCompatTextView tvReadDay = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        androidx.appcompat.widget.AppCompatTextView tvTotalComments = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        androidx.appcompat.widget.AppCompatTextView tvTotalLikes = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        androidx.appcompat.widget.AppCompatTextView tvTotalReading = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        // The v_ views are cast only to View, so any widget class passes these checks.
        android.view.View vCommentsDay = (android.view.View) bindings[8];
        android.view.View vLikedDay = (android.view.View) bindings[5];
        android.view.View vReadDay = (android.view.View) bindings[2];
        android.view.View vTotalComments = (android.view.View) bindings[17];
        android.view.View vTotalLikes = (android.view.View) bindings[14];
        android.view.View vTotalReading = (android.view.View) bindings[11];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // After the root's tag is cleared above, setRootTag stores this binding on the root view.
        setRootTag(root);
        // Comes last so every parent field is assigned before a pass is requested. The field
        // initializer has already set mDirtyFlags to all ones, and this narrows it to 1.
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
            // With no included bindings to ask, the answer depends on mDirtyFlags alone: true from
            // construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no property change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound to the views, so resetting the flags is the whole pass.
            // hasPendingBindings returns false from then until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
