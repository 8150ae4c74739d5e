/*
 * Holds no views and implements ViewBinding with a getRoot that returns null.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemInputCodeViewBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
