/*
 * Base data binding for the pager title layout that keeps no view fields. Passing 0 means no
 * observable fields are tracked.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimplePagerTitleLayoutBinding extends ViewDataBinding {


    public SimplePagerTitleLayoutBinding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);

    }

}
