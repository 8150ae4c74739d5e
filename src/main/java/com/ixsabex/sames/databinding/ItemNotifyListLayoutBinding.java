/*
 * Declares the abstract binding for a list row with two image views, three text views and a plain
 * view, and offers inflate to create the row through the data binding runtime.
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

public abstract class ItemNotifyListLayoutBinding extends ViewDataBinding {
    /**
     * No observable local fields, so 0 is passed to the superclass.
     */
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView gender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView name;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView time;
    /**
     * A plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View unread;
    public ItemNotifyListLayoutBinding(Object _bindingComponent, View _root
        , com.facebook.drawee.view.SimpleDraweeView avatar
        , com.facebook.drawee.view.SimpleDraweeView image
        , androidx.appcompat.widget.AppCompatTextView gender
        , androidx.appcompat.widget.AppCompatTextView name
        , androidx.appcompat.widget.AppCompatTextView time
        , android.view.View unread
    ) {
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.image = image;
        this.gender = gender;
        this.name = name;
        this.time = time;
        this.unread = unread;
    }

    @NonNull
    public static ItemNotifyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns whatever binding the data binding runtime maps to this layout id; with
        // attachToRoot true the row is also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.item_notify_list_layout, root, attachToRoot);
    }
}
