/*
 * Holds fixed references to three views of one inflated layout: a line view, the root linear
 * layout and a version text view. A subclass finds these views and passes them in through the
 * constructor.
 */
package com.ixsabex.sames.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final View lineView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView appVersionText;

    public ActivityAboutBinding(
            Object _bindingComponent, View _root,
            View lineView,
            LinearLayout rootLayout,
            AppCompatTextView appVersionText
    ) {
        // The 0 tells the base binding that this layout observes no fields, so no change listeners
        // are set up.
        super(_bindingComponent, _root, 0);
        this.lineView = lineView;
        this.rootLayout = rootLayout;
        this.appVersionText = appVersionText;
    }
}
