/*
 * Declares the cover image, select icon and name text fields of the compilation list dialog item;
 * each is final and set once by the subclass constructor.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemCompilationListDialogLayoutBinding extends ViewDataBinding {
    public final SimpleDraweeView ivCover;
    public final AppCompatImageView ivSelect;
    public final AppCompatTextView tvName;
    public ItemCompilationListDialogLayoutBinding(Object _bindingComponent, View _root
        , SimpleDraweeView ivCover
        , AppCompatImageView ivSelect
        , AppCompatTextView tvName
    ) {
        // The 0 tells ViewDataBinding that there are no observable fields to watch.
        super(_bindingComponent, _root, 0);
        this.ivCover = ivCover;
        this.ivSelect = ivSelect;
        this.tvName = tvName;
    }
}
