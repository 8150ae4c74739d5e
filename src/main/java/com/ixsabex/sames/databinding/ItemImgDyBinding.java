/*
 * Implements ViewBinding holding no views; its getRoot returns null.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemImgDyBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
