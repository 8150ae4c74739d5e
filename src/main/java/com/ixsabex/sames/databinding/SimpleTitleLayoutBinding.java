/*
 * Base data binding for the title layout with no view fields; the 0 means no observable fields are
 * tracked.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTitleLayoutBinding extends ViewDataBinding {


    public SimpleTitleLayoutBinding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);

    }

}
