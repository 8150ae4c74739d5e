/*
 * Connects the VIP dialog's views to DialogVipLayoutBinding. Thirteen ids map to slots 1 to 13,
 * mapBindings fills a fourteen-slot array with the root in slot 0, and the constructor passes ten
 * of those views to the base. tv_title, tv_des and tv_pay_type (slots 1, 2 and 6) are collected
 * but not passed. The only state is a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

@SuppressWarnings("all")
public class DialogVipLayoutBindingImpl extends DialogVipLayoutBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_title, 1);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_des, 2);
        sViewsWithIds.put(com.ixsabex.sames.R.id.vp_content, 3);
        sViewsWithIds.put(com.ixsabex.sames.R.id.ci_indicator, 4);
        sViewsWithIds.put(com.ixsabex.sames.R.id.rv_list, 5);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_pay_type, 6);
        sViewsWithIds.put(com.ixsabex.sames.R.id.iv_zfb_select, 7);
        sViewsWithIds.put(com.ixsabex.sames.R.id.iv_zfb, 8);
        sViewsWithIds.put(com.ixsabex.sames.R.id.iv_wx_select, 9);
        sViewsWithIds.put(com.ixsabex.sames.R.id.iv_wx, 10);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_play, 11);
        sViewsWithIds.put(com.ixsabex.sames.R.id.tv_agreement_text, 12);
        sViewsWithIds.put(com.ixsabex.sames.R.id.iv_agreement_state, 13);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll reduces it to 0x1.
     */
    public long dirtyFlags = -1L;

    public DialogVipLayoutBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 14 = 13 ids + the root slot; raising the highest index in sViewsWithIds requires raising
        // this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private DialogVipLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run: indicator (4), agreement state (13), then image slots 10, 9, 8 and 7,
        // list (5), texts 12 and 11, and the pager (3). The several AppCompatImageView arguments
        // share a type, so a swapped index compiles and binds the wrong icon.
        super(bindingComponent, root, (com.ixsabex.sames.view.MyCircleIndicator) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        // The ConstraintLayout root is not among the base arguments; it is cast here only to clear
        // its tag before setRootTag.
        androidx.constraintlayout.widget.ConstraintLayout clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind(); 
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
