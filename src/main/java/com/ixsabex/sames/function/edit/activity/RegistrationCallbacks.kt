/*
 * Handles two callbacks on behalf of RegistrationActivity: a birthday chosen in the picker, and
 * the right-button click of the location permission dialog.
 */
package com.ixsabex.sames.function.edit.activity

import com.ixsabex.sames.utils.location.LocationUtils
import com.ixsabex.sames.utils.permissions.YYRxPermissions
import com.ixsabex.sames.view.wheel.view.TimePickerView
import com.star.common.base.BaseConfirmDialog

class RegistrationCallbacks(
    val activity: RegistrationActivity
) : TimePickerView.OnTimeSelectListener, BaseConfirmDialog.OnRightBtnClickListener {
    /**
     * Stores the selected string as the birthday and shows it; age is only logged.
     */
    override fun onTimeSelect(age: Int, time: String?) {
        activity.logger.debug("onTimeSelect :{}, age:{}", time, age)
        activity.birthday = time
        activity.mBinding.tvBirthday.text = activity.birthday
    }

    /**
     * After the dialog closes, location is requested only if the permission request emits granted;
     * a denial does nothing.
     */
    override fun onClick(dialog: BaseConfirmDialog) {
        dialog.dismiss()
        YYRxPermissions(activity)
            .request(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .subscribe { granted ->
                if (granted) {
                    LocationUtils.requestLocation(activity, RegistrationLocationListener(activity))
                }
            }
    }
}
