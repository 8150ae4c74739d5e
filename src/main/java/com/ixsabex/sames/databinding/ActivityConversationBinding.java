/*
 * Keeps fixed references to a line view and to the gender and title text views of one layout, set
 * once by a subclass constructor.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityConversationBinding extends ViewDataBinding {
    @NonNull
    public final View lineView;
    @NonNull
    public final AppCompatTextView genderText;
    @NonNull
    public final AppCompatTextView titleText;

    public ActivityConversationBinding(
            Object _bindingComponent, View _root,
            View lineView,
            AppCompatTextView genderText,
            AppCompatTextView titleText
    ) {
        // Zero local fields means the base class registers no observable listeners for this
        // layout.
        super(_bindingComponent, _root, 0);
        this.lineView = lineView;
        this.genderText = genderText;
        this.titleText = titleText;
    }
}
