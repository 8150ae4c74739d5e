/*
 * Implements ViewBinding with no view fields; getRoot returns null.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogSetChargeLayoutBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
