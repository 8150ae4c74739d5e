/*
 * Declares the abstract binding for a compilation row: an image view and three text views,
 * assigned once in the constructor and exposed as final fields.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMyConterCompilationLayoutBinding extends ViewDataBinding {
    /**
     * No observable local fields exist, hence the count of 0 here and in the superclass call.
     */
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView num;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReview;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    public ItemMyConterCompilationLayoutBinding(Object _bindingComponent, View _root
        , com.facebook.drawee.view.SimpleDraweeView icon
        , androidx.appcompat.widget.AppCompatTextView num
        , androidx.appcompat.widget.AppCompatTextView tvReview
        , androidx.appcompat.widget.AppCompatTextView title
    ) {
        // The third argument sizes the observable-field listener set to zero.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.num = num;
        this.tvReview = tvReview;
        this.title = title;
    }
}
