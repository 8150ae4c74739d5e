/*
 * Exposes four views of a feedback layout as final non-null fields: a text input, a
 * FeedBackImgLayout, a plain view and a text view. A generated subclass supplies them once, in
 * constructor order, and nothing observable is attached.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixsabex.sames.view.FeedBackImgLayout;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etContent;
    @NonNull
    public final FeedBackImgLayout filImg;
    @NonNull
    public final View lineView;
    @NonNull
    public final AppCompatTextView tvNum;

    public ActivityFeedBackBinding(
        final Object _bindingComponent,
        @NonNull final View _root,
        @NonNull final AppCompatEditText etContent,
        @NonNull final FeedBackImgLayout filImg,
        @NonNull final View lineView,
        @NonNull final AppCompatTextView tvNum) {
        // The 0 is the count of observable local fields the base class must track.
        super(_bindingComponent, _root, 0);
        this.etContent = etContent;
        this.filImg = filImg;
        this.lineView = lineView;
        this.tvNum = tvNum;
    }
}
