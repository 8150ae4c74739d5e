/*
 * Declares a view binding that holds no views and whose getRoot returns null.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivitySubscriptH5InnerBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
