/*
 * Declares the one typed reference this binding exposes, a TagFlowLayout, set in the constructor.
 * 0 is passed as the count of observed fields.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

abstract public class FragmentMyTagBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.ixsabex.sames.view.TagFlowLayout tagFlowLayout;
    public FragmentMyTagBinding(Object _bindingComponent, View _root
        , com.ixsabex.sames.view.TagFlowLayout tagFlowLayout
        ) {
        super(_bindingComponent, _root, 0);
        this.tagFlowLayout = tagFlowLayout;
    }

}
