/*
 * Declares the three text views of the topic list dialog binding, stored once by the constructor
 * and never reassigned. The 0 passed up tells ViewDataBinding there are no observable fields to
 * watch.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopicListDialogLayoutBinding extends ViewDataBinding {


    @NonNull
    public final AppCompatTextView tvCount;


    @NonNull
    public final AppCompatTextView tvJoin;


    @NonNull
    public final AppCompatTextView tvName;


    /**
     * Takes the views in count, join, name order, and subclasses must pass them in that order.
     */
    public ItemTopicListDialogLayoutBinding(Object _bindingComponent, View _root
            , AppCompatTextView tvCount
            , AppCompatTextView tvJoin
            , AppCompatTextView tvName

    ) {
        super(_bindingComponent, _root, 0);

        this.tvCount = tvCount;
        this.tvJoin = tvJoin;
        this.tvName = tvName;
    }

}
