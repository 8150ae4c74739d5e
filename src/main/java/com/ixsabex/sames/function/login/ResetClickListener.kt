package com.ixsabex.sames.function.login

import android.os.Build

import com.ixsabex.sames.function.login.view.FormatTextWatcher
import com.ixsabex.sames.function.login.view.SecurityCodeView
import com.ixsabex.sames.utils.permissions.YYRxPermissions
import com.star.common.base.BaseConfirmDialog

class ResetClickListener(val activity: LoginActivity, val type: Int) :
    BaseConfirmDialog.OnRightBtnClickListener,
    BaseConfirmDialog.OnLeftBtnClickListener, FormatTextWatcher.TextChangedListener,
    SecurityCodeView.onInputChangeListener {
    /**
     * Type 0 requests permissions and passes the result to LoginActivityGetMobileCallback. Any
     * other type leaves one-click login and redraws the login mode.
     */
    override fun onClick(dialog: BaseConfirmDialog) {
        when (type) {
            0 -> {
                dialog.dismiss()
                (if (Build.VERSION.SDK_INT >= 26) {
                    YYRxPermissions(activity).request(
                        "android.permission.READ_SMS",
                        "android.permission.READ_PHONE_STATE",
                        "android.permission.READ_PHONE_NUMBERS"
                    )
                } else {
                    YYRxPermissions(activity).request(
                        "android.permission.READ_PHONE_STATE"
                    )
                }).subscribe(LoginActivityGetMobileCallback(activity))
            }

            else -> {
                dialog.dismiss()
                activity.oneClickLogin = false
                activity.refreshLoginMode()
            }
        }
    }
}
