/*
 * A view binding with no view fields, whose getRoot returns null.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CommonToastLayoutBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
