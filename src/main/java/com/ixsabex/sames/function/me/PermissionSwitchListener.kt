/*
 * Reacts to the user toggling one of four permission switches on PermissionSettingsActivity. The
 * constructor's permissionType picks the switch and its permission. Turning a switch on asks the
 * activity to request that permission for the matching switch binding. Turning it off calls
 * ActivityUtil.openAppSettings instead, since nothing in this listener revokes a permission
 * itself.
 */
package com.ixsabex.sames.function.me

import android.Manifest
import android.widget.CompoundButton
import com.ixsabex.sames.utils.ActivityUtil
import com.star.common.utils.permission.PermissionUtil

class PermissionSwitchListener(
    private val activity: PermissionSettingsActivity,
    private val permissionType: Int
) : CompoundButton.OnCheckedChangeListener {

    /**
     * isPressed is true only while the user is touching the switch, so a setChecked call from code
     * changes the state without starting a request or opening settings.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // 0 is location, 1 images and 2 microphone; every other value, negative ones included,
        // falls to the camera branch.
        when (permissionType) {
            0 -> {
                if (buttonView.isPressed) {
                    if (isChecked)
                        // Location and images use the plural requestPermissions with a set from
                        // PermissionUtil, while microphone and camera use requestPermission with a
                        // single Manifest constant.
                        activity.requestPermissions(
                            activity.mBinding.locationSwitch,
                            PermissionUtil.getLocationPermission()
                        )
                    else ActivityUtil.openAppSettings(activity)
                }
            }
            1 -> {
                if (buttonView.isPressed) {
                    if (isChecked)
                        activity.requestPermissions(
                            activity.mBinding.imageSwitch,
                            PermissionUtil.getImagesPermission()
                        )
                    else ActivityUtil.openAppSettings(activity)
                }
            }
            2 -> {
                if (buttonView.isPressed) {
                    if (isChecked)
                        activity.requestPermission(
                            activity.mBinding.micSwitch,
                            Manifest.permission.RECORD_AUDIO
                        )
                    else ActivityUtil.openAppSettings(activity)
                }
            }
            else -> {
                if (buttonView.isPressed) {
                    if (isChecked)
                        activity.requestPermission(
                            activity.mBinding.cameraSwitch,
                            Manifest.permission.CAMERA
                        )
                    else ActivityUtil.openAppSettings(activity)
                }
            }
        }
    }
}
