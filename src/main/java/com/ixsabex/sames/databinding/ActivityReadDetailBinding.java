/*
 * Holds typed references to four views of the read detail screen so callers can reach them without
 * lookups. A subclass supplies the views, and each field is final once set.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReadDetailBinding
        extends ViewDataBinding {

    public final AppCompatImageView ivCollect;

    public final AppCompatImageView ivMore;

    public final View line;

    public final AppCompatTextView tvCompilationNum;

    public ActivityReadDetailBinding(Object component,
                                     View root,
                                     AppCompatImageView ivCollect,
                                     AppCompatImageView ivMore,
                                     View line,
                                     AppCompatTextView tvCompilationNum) {
        // The 0 is the number of local fields the binding observes, so no field change can trigger
        // a rebind.
        super(component, root, 0);
        this.ivCollect = ivCollect;
        this.ivMore = ivMore;
        this.line = line;
        this.tvCompilationNum = tvCompilationNum;
    }

}
