/*
 * Declares the abstract binding for a list row, holding two image views and four text views, and
 * offers inflate, which has the data binding runtime inflate the row layout and build the concrete
 * binding for it.
 */
package com.ixsabex.sames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsabex.sames.R;

public abstract class ItemMyRecentlyReadLayoutBinding extends ViewDataBinding {
    /**
     * Zero observable local fields; the superclass call passes the same 0.
     */
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView collect;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lookNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nickName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    public ItemMyRecentlyReadLayoutBinding(Object _bindingComponent, View _root
        , com.facebook.drawee.view.SimpleDraweeView avatar
        , com.facebook.drawee.view.SimpleDraweeView icon
        , androidx.appcompat.widget.AppCompatTextView collect
        , androidx.appcompat.widget.AppCompatTextView lookNum
        , androidx.appcompat.widget.AppCompatTextView nickName
        , androidx.appcompat.widget.AppCompatTextView title
    ) {
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.icon = icon;
        this.collect = collect;
        this.lookNum = lookNum;
        this.nickName = nickName;
        this.title = title;
    }

    @NonNull
    public static ItemMyRecentlyReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the row gets the parent's layout params but is not added, as
        // list adapters expect; root may be null.
        return DataBindingUtil.inflate(inflater, R.layout.item_my_recently_read_layout, root, attachToRoot);
    }
}
