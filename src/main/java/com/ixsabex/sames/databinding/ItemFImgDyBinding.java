/*
 * ViewBinding with no fields; getRoot always returns null, so callers get no root view.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemFImgDyBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
