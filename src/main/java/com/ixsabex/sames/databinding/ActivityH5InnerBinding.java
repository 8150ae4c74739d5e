/*
 * Plain view binding with no data binding: inflate builds the layout and keeps its root
 * FrameLayout for getRoot.
 */
package com.ixsabex.sames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.ixsabex.sames.R;

/**
 * The H5 screen's layout: one container (fl_container) that holds the web fragment.
 */
public final class ActivityH5InnerBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivityH5InnerBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static ActivityH5InnerBinding inflate(LayoutInflater inflater) {
        // With no parent the view stays unattached for the caller to add; a root other than
        // FrameLayout makes the cast throw.
        return new ActivityH5InnerBinding((FrameLayout) inflater.inflate(R.layout.activity_h5_inner, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
