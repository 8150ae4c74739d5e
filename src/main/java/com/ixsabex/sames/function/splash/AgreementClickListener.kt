/*
 * Handles both buttons of the first-launch agreement dialog. The agree code stores the flag and
 * starts SDK setup; any other code closes the dialog and the activity.
 */
package com.ixsabex.sames.function.splash

import com.star.common.base.BaseConfirmDialog
import com.star.common.utils.DataStoreRepository

class AgreementClickListener(
    private val activity: SplashActivity,
    private val agree: Int
) : BaseConfirmDialog.OnRightBtnClickListener, BaseConfirmDialog.OnLeftBtnClickListener {
    override fun onClick(dialog: BaseConfirmDialog) {
        when (agree) {
            SplashActivity.AGREE_CODE -> {
                dialog.dismiss()
                // SplashActivity.initEvents reads this flag on later launches to skip the dialog.
                DataStoreRepository.encodeData("app_first_start", true)

                // 同意协议后记录状态并配置 sdk
                activity.initSdks()
            }

            else -> activity.dismissAndExit(dialog)
        }
    }
}
