/*
 * Declares the typed view fields of the article item layout, which a subclass fills from its view
 * lookup; the fields are final, so each is set once in the constructor.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemArticleDataLayoutBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final SimpleDraweeView ivAvatar;
    public final SimpleDraweeView ivIcon;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView tvLookNum;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvNickName;
    public final AppCompatTextView tvTitle;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameters run alphabetically by field name, and subclasses must pass their views in this
     * order.
     */
    public ItemArticleDataLayoutBinding(Object _bindingComponent, View _root
        , SimpleDraweeView ivAvatar
        , SimpleDraweeView ivIcon
        , AppCompatTextView tvContent
        , AppCompatTextView tvLookNum
        , AppCompatTextView tvName
        , AppCompatTextView tvNickName
        , AppCompatTextView tvTitle
    ) {
        // The 0 is the count of observable fields to watch, the same value as LOCAL_FIELD_COUNT;
        // with none, no field listeners are registered.
        super(_bindingComponent, _root, 0);
        this.ivAvatar = ivAvatar;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvLookNum = tvLookNum;
        this.tvName = tvName;
        this.tvNickName = tvNickName;
        this.tvTitle = tvTitle;
    }
}
