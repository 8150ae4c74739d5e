/*
 * Handles the phone-plus-code login reply: a failure shows the server message and posts null to
 * loginResult, and so does a non-OK code, while an OK reply posts the LoginResponse and stores its
 * user with the returned token.
 */
package com.ixsabex.sames.function.login

import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.data.response.LoginResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.ToastUtils
import com.ixsabex.sames.utils.intercepter.DataResponse
import com.star.common.db.entities.User
import com.star.common.utils.thread.ResultCallBack
import com.star.common.utils.userhelper.UserUtils

class LoginModelPhoneLoginCallback(val target: LoginModel) : DataResponse() {
    override fun onFailed(code: Int, msg: String?) {
        // Observers of loginResult get null for a failed login; the same value is posted for a
        // non-OK code below.
        target.loginResult?.setValue(null)
        msg?.let {
            ToastUtils.showFormattedToast(it, 0)
        }
    }

    override fun onSuccess(response: Any?) {
        val httpResponse = response as HttpResponse<*>?
        if (HttpRequestUtil.isCodeOk(httpResponse)) {
            val loginResponse = httpResponse?.data as LoginResponse?
            target.loginResult?.value = loginResponse
            // When the reply has no user, a fresh User is saved, still carrying the token.
            val user : User = loginResponse?.user ?: User()
            if(loginResponse?.init == true) {
                user.isCurrentUser = 1;
            }
            user.token = loginResponse?.token
            UserUtils.update(user, object : ResultCallBack<LongArray?>() {
                override fun error(e: Throwable) {
                    target.logger.error("register error$e")
                }

                override fun result(ds: LongArray?) {
                    target.logger.error("register onSuccess"+httpResponse?.data as LoginResponse?)
                }

            })
        } else {
            httpResponse?.msg?.let {
                ToastUtils.showFormattedToast(it, 0)
            }
            target.loginResult?.value = null
        }
    }
}
