/*
 * Implements ViewBinding holding no views, and getRoot returns null instead of a view.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class RcExtensionInputPanelBinding implements ViewBinding
{

    @Override
    public final View getRoot() {
        return null;
    }

}
