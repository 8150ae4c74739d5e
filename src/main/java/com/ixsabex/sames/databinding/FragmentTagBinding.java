/*
 * Declares the typed references this binding exposes: an empty-state panel, a TagFlowLayout and a
 * refresh label. Each is final and set once in the constructor.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

abstract public class FragmentTagBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEmpty;
    @androidx.annotation.NonNull
    public final com.ixsabex.sames.view.TagFlowLayout flTag;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmptyRefresh;
    public FragmentTagBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clEmpty, com.ixsabex.sames.view.TagFlowLayout flTag, androidx.appcompat.widget.AppCompatTextView tvEmptyRefresh
        ) {
        // 0 observed fields are registered, so data changes never drive a rebind.
        super(_bindingComponent, _root, 0);
        this.clEmpty = clEmpty;
        this.flTag = flTag;
        this.tvEmptyRefresh = tvEmptyRefresh;
    }

}
