package com.ixsabex.sames.function.login

import android.os.Build

import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.data.request.LoginPhoneRequest
import com.ixsabex.sames.function.login.view.FormatTextWatcher
import com.ixsabex.sames.function.login.view.SecurityCodeView
import com.ixsabex.sames.utils.permissions.YYRxPermissions
import com.ixsabex.sames.view.dialog.DialogUtils
import com.star.common.base.BaseConfirmDialog

class ResetClickListener(val activity: LoginActivity, val type: Int) :
    BaseConfirmDialog.OnRightBtnClickListener,
    BaseConfirmDialog.OnLeftBtnClickListener, FormatTextWatcher.TextChangedListener,
    SecurityCodeView.onInputChangeListener {
    /**
     * Type 0 requests permissions and passes the result to MobileConsumer. Any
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
                }).subscribe(MobileConsumer(activity))
            }

            else -> {
                dialog.dismiss()
                activity.oneClickLogin = false
                activity.refreshLoginMode()
            }
        }
    }

    /**
     * Type 3: once all four code cells are filled, logs in with the typed number (spaces removed)
     * and the code. The loginResult observer dismisses the loading dialog.
     */
    override fun onInputChange(complete: Boolean, code: String) {
        if (!complete) return
        val phone = activity.mBinding.etPhone.text?.toString()?.replace(" ", "")?.trim()
        activity.loginModel?.let {
            DialogUtils.getInstance().showLoading(activity.supportFragmentManager)
            val client = ApiEndpointClient.getInstance()
            client.doJsonRequest(
                client.loginService.phoneLogin(LoginPhoneRequest(phone, code)),
                LoginModelPhoneLoginCallback(it)
            )
        }
    }
}
