/*
 * Lets the user view and change location, image, microphone and camera permissions through four
 * switches. Each onResume reads the real grant state back into the switches, so coming back from
 * the system settings page shows any change made there. Each request uses a new YYRxPermissions
 * instance. A PermissionConsumer then checks the switch if the permission is granted or opens app
 * settings if it is refused.
 */
package com.ixsabex.sames.function.me

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.ActivityPermissionSettingsBinding
import com.ixsabex.sames.utils.permissions.YYRxPermissions
import com.star.common.base.BaseA
import com.star.common.utils.permission.PermissionUtil

class PermissionSettingsActivity : BaseA<ActivityPermissionSettingsBinding>() {

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_permission_settings
    }

    fun requestPermission(switchCompat: SwitchCompat, permission: String) {
        val permissions = YYRxPermissions(this)
        permissions.request(permission)
            .subscribe(PermissionConsumer1(switchCompat, this))
    }

    fun requestPermissions(switchCompat: SwitchCompat, permissions: Array<String>) {
        // Only one or two permissions are requested; an empty array, or one with three or more
        // entries, does nothing.
        if (permissions.size > 0) {
            if (permissions.size == 1) {
                val mPermissions = YYRxPermissions(this)
                mPermissions.request(permissions[0])
                    .subscribe(PermissionConsumer2(switchCompat, this))
            } else if (permissions.size == 2) {
                val mPermissions = YYRxPermissions(this)
                mPermissions.request(permissions[0], permissions[1])
                    .subscribe(PermissionConsumer3(switchCompat, this))
            }
        }
    }

    override fun initEvents() {
        // The second argument tells each shared listener which control it serves, from 0 for
        // location up to 3 for camera.
        mBinding.backBtn.setOnClickListener(FunctionClickListener(this, 1))
        mBinding.locationSwitch.setOnCheckedChangeListener(PermissionSwitchListener(this, 0))
        mBinding.imageSwitch.setOnCheckedChangeListener(PermissionSwitchListener(this, 1))
        mBinding.micSwitch.setOnCheckedChangeListener(PermissionSwitchListener(this, 2))
        mBinding.cameraSwitch.setOnCheckedChangeListener(PermissionSwitchListener(this, 3))
    }

    override fun initViews() {
        statusHeight(mBinding.line)
    }

    override fun initDataObserver() {
    }

    override fun onResume() {
        super.onResume()
        // Setting isChecked here fires the switch listeners from initEvents whenever the state
        // actually changes.
        mBinding.locationSwitch.isChecked = PermissionUtil.hasLocationPermission()
        mBinding.imageSwitch.isChecked = PermissionUtil.hasStorageImagesPermission()
        mBinding.micSwitch.isChecked = PermissionUtil.hasRecordAudioPermission()
        mBinding.cameraSwitch.isChecked = PermissionUtil.hasCameraPermission()
    }

    override fun isFullActivity(): Boolean {
        return true
    }

}
