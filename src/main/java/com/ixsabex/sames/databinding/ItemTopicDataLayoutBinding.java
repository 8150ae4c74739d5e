/*
 * Declares the abstract binding for a row with an image and two text views, which a subclass finds
 * and passes to the constructor.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopicDataLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView content;
    public ItemTopicDataLayoutBinding(Object _bindingComponent, View _root
        , com.facebook.drawee.view.SimpleDraweeView image
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.AppCompatTextView content
    ) {
        // The 0 gives the count of observable local fields this binding tracks, so none are
        // listened to.
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.title = title;
        this.content = content;
    }
}
