/*
 * Declares the final view fields of the compilation-article item, three text views and a plain
 * View named vLock, which a subclass fills through the constructor.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCompilationArticleLayoutBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView tvLock;
    public final AppCompatTextView tvTitle;
    public final View vLock;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemCompilationArticleLayoutBinding(Object _bindingComponent, View _root
        , AppCompatTextView tvContent
        , AppCompatTextView tvLock
        , AppCompatTextView tvTitle
        , View vLock
    ) {
        // Passes 0 observable fields, as LOCAL_FIELD_COUNT states, so no field listeners exist.
        super(_bindingComponent, _root, 0);
        this.tvContent = tvContent;
        this.tvLock = tvLock;
        this.tvTitle = tvTitle;
        this.vLock = vLock;
    }
}
