/*
 * Declares the four views an edit layout's binding exposes, as final non-null fields: a text
 * input, a plain view, the root ConstraintLayout and a text view. A generated subclass supplies
 * them once through the constructor, whose parameter order differs from the field order.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditMainBodyBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etContent;
    @NonNull
    public final View lineView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView tvSave;

    public ActivityEditMainBodyBinding(
        final Object _bindingComponent,
        @NonNull final View _root,
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final AppCompatEditText etContent,
        @NonNull final View lineView,
        @NonNull final AppCompatTextView tvSave) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.etContent = etContent;
        this.lineView = lineView;
        this.tvSave = tvSave;
    }
}
