package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding with no views held.
 */
public final class ActivityH5InnerBinding implements ViewBinding {
    /**
     * Returns null on every call, so there is no root view to attach.
     */
    @Override
    public final View getRoot() {
        return null;
    }
}
