/*
 * Keeps final references to a back button, a divider, a root LinearLayout and four SwitchCompat
 * toggles. All of them are assigned once by the constructor. Nothing is observed, so each switch
 * shows only what callers set on it.
 */
package com.ixsabex.sames.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_permission_settings that callers reach, in the order the Impl passes them.
 */
public abstract class ActivityPermissionSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Calling setChecked with a new value fires the switch's OnCheckedChangeListener, so setting a
   * saved state after the listener is attached runs the listener as well.
   */
  @NonNull
  public final SwitchCompat cameraSwitch;

  @NonNull
  public final SwitchCompat imageSwitch;

  @NonNull
  public final SwitchCompat locationSwitch;

  @NonNull
  public final SwitchCompat micSwitch;

  /**
   * The four switches share one type and are bound by position, so reordering these arguments
   * moves the toggles between fields without any compile error.
   */
  public ActivityPermissionSettingsBinding(Object _bindingComponent, View _root,
      AppCompatImageView backBtn, View line, LinearLayout rootLayout, SwitchCompat cameraSwitch,
      SwitchCompat imageSwitch, SwitchCompat locationSwitch, SwitchCompat micSwitch) {
    // With 0 observed fields, the binding does no data-driven updates.
    super(_bindingComponent, _root, 0);
    this.backBtn = backBtn;
    this.line = line;
    this.rootLayout = rootLayout;
    this.cameraSwitch = cameraSwitch;
    this.imageSwitch = imageSwitch;
    this.locationSwitch = locationSwitch;
    this.micSwitch = micSwitch;
  }
}
