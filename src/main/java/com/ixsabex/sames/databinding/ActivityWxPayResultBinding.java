/*
 * Abstract data binding base for a layout with no view fields, declaring zero observed local
 * fields.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWxPayResultBinding extends ViewDataBinding {

    public ActivityWxPayResultBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
