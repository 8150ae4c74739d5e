/*
 * A ViewBinding that holds no views and whose getRoot returns null.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemBtnImgDyBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
