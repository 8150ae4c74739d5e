/*
 * Implements ViewBinding with no view fields; getRoot always returns null.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutHomeTabBinding implements ViewBinding
{

    @Override
    public final View getRoot() {
        return null;
    }

}
