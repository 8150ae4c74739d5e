/*
 * Declares the icon, description and title views of the VIP privilege line binding, which the
 * constructor stores once and nothing reassigns.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVipPrivilegeLineBinding extends ViewDataBinding {


    @NonNull
    public final AppCompatImageView ivVipPrivilege;


    @NonNull
    public final AppCompatTextView tvVipPrivilegeDes;


    @NonNull
    public final AppCompatTextView tvVipPrivilegeTitle;


    /**
     * Subclasses must pass the views in icon, description, title order. The 0 sent to
     * ViewDataBinding means no observable fields are tracked, so no field change ever triggers a
     * rebind from here.
     */
    public ItemVipPrivilegeLineBinding(Object _bindingComponent, View _root
            , AppCompatImageView ivVipPrivilege
            , AppCompatTextView tvVipPrivilegeDes
            , AppCompatTextView tvVipPrivilegeTitle

    ) {
        super(_bindingComponent, _root, 0);

        this.ivVipPrivilege = ivVipPrivilege;
        this.tvVipPrivilegeDes = tvVipPrivilegeDes;
        this.tvVipPrivilegeTitle = tvVipPrivilegeTitle;
    }

}
