/*
 * ViewBinding with no fields whose getRoot always returns null.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogVipPagerItemBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
