/*
 * Declares the abstract binding for an article row, holding three text views that a subclass
 * locates and passes in.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMyConterArticleLayoutBinding extends ViewDataBinding {
    /**
     * Zero local observable fields, matching the 0 passed to the superclass below.
     */
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView content;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReview;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    public ItemMyConterArticleLayoutBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatTextView content
        , androidx.appcompat.widget.AppCompatTextView tvReview
        , androidx.appcompat.widget.AppCompatTextView title
    ) {
        // The 0 tells the data binding runtime to allocate no observable-field listeners.
        super(_bindingComponent, _root, 0);
        this.content = content;
        this.tvReview = tvReview;
        this.title = title;
    }
}
