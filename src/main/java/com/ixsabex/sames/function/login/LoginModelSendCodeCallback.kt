/*
 * Reports through sendCodeResult whether the verification-code request succeeded and shows the
 * server message; a transport failure and a non-OK code both post false.
 */
package com.ixsabex.sames.function.login

import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.ToastUtils
import com.ixsabex.sames.utils.intercepter.DataResponse

class LoginModelSendCodeCallback(val target: LoginModel) : DataResponse() {
    override fun onFailed(code: Int, msg: String?) {
        target.sendCodeResult?.value = false
        msg?.let {
            ToastUtils.showFormattedToast(it, 0)
        }
    }

    override fun onSuccess(response: Any?) {
        val httpResponse = response as HttpResponse<*>?
        target.sendCodeResult?.value = HttpRequestUtil.isCodeOk(httpResponse)
        if (HttpRequestUtil.isCodeOk(httpResponse)) {
            httpResponse?.msg?.let {
                ToastUtils.showFormattedToast(it, 0)
            }
        } else {
            httpResponse?.msg?.let {
                ToastUtils.showFormattedToast(it, 1)
            }
        }
    }
}
