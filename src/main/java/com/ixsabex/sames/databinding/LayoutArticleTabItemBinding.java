/*
 * Implements ViewBinding with no view fields; getRoot returns null instead of a view.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutArticleTabItemBinding implements ViewBinding
{

    @Override
    public final View getRoot() {
        return null;
    }

}
