/*
 * Base binding for the splash screen; it holds no view fields and observes no local fields (0).
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding
        extends ViewDataBinding {

    public ActivitySplashBinding(Object component, View root) {
        super(component, root, 0);
    }

}
