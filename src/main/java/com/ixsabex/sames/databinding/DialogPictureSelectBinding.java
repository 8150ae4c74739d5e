/*
 * Base binding for the picture-select dialog; it exposes no view fields and registers zero
 * observed fields.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogPictureSelectBinding extends ViewDataBinding {
  public DialogPictureSelectBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
