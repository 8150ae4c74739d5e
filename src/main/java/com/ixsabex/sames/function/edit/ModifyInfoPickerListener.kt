/*
 * Relays picker selections back into ModifyInfoActivity: a chosen birthday is stored and shown,
 * while a chosen height or weight is parsed and written into its label with a unit suffix. Every
 * selection enables the save button, and body-metric selections also call refreshCompletion.
 */
package com.ixsabex.sames.function.edit

import com.ixsabex.sames.R
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.view.listener.ChargeClickListener
import com.ixsabex.sames.view.wheel.view.TimePickerView

class ModifyInfoPickerListener(private val modifyInfoActivity: ModifyInfoActivity)  :ChargeClickListener,TimePickerView.OnTimeSelectListener {
    override fun onTimeSelect(age: Int, time: String?) {
        modifyInfoActivity.logger.debug("onTimeSelect :{}, age:{}", time, age)
        modifyInfoActivity.setSaveButtonEnabled(true)
        // The birthday is stored as the raw string, which may be null, and the label shows the
        // same value.
        modifyInfoActivity.birthday = time
        modifyInfoActivity.mBinding.tvBirth.text = time
    }

    override fun onBodyMetricSelect(fragmentId: Int, bodyData: String?) {
        // Fragment id 0 is height and 1 is weight; any other id changes no label but still enables
        // save and refreshes.
        when (fragmentId) {
            0 -> {
                // Null or non-numeric input falls back to 180, so "abc" shows 180 followed by the
                // height suffix.
                val height = if ((bodyData != null)) {
                    try {
                        bodyData.toInt();
                    } catch (e: Exception) {
                        180
                    }
                } else 180
                modifyInfoActivity.mBinding.tvHeight.text = "$height${ResourceUtil.getStringById(R.string.string_high_des)}"
            }
            1 -> {
                // The weight falls back to 75 in the same way.
                val weight = if ((bodyData != null)) {
                    try {
                        bodyData.toInt();
                    } catch (e: Exception) {
                        75
                    }
                } else 75;
                modifyInfoActivity.mBinding.tvWeight.text = "$weight${ResourceUtil.getStringById(R.string.string_body_des)}"
            }
        }
        modifyInfoActivity.setSaveButtonEnabled(true)
        modifyInfoActivity.refreshCompletion()
    }
}
