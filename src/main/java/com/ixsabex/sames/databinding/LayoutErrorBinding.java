/*
 * Implements ViewBinding holding no views; getRoot always returns null.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutErrorBinding implements ViewBinding
{
  @Override
  public final View getRoot() {
    return null;
  }
}
