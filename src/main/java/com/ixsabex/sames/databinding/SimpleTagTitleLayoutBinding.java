/*
 * Base data binding for the tag title layout that holds no view fields. The 0 means no observable
 * fields are tracked.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTagTitleLayoutBinding extends ViewDataBinding {


    public SimpleTagTitleLayoutBinding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);

    }

}
