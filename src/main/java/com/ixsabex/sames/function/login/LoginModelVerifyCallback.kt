/*
 * Finishes one-click login: once the verification SDK returns its tokens, they are sent to the
 * one-key login endpoint, and the reply is handled like the phone login reply but without toasts.
 * Every outcome, SDK failure included, dismisses the progress dialog and sets loginResult.
 */
package com.ixsabex.sames.function.login

import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.data.request.LoginOneKeyRequest
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.data.response.LoginResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.intercepter.DataResponse
import com.mob.secverify.GetTokenCallback
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.VerifyResult
import com.mob.secverify.ui.component.CommonProgressDialog
import com.star.common.db.entities.User
import com.star.common.utils.thread.ResultCallBack
import com.star.common.utils.userhelper.UserUtils

class LoginModelVerifyCallback(val target: LoginModel) : GetTokenCallback() {
    override fun onComplete(data: VerifyResult) {
        val opToken = data.opToken
        val operator = data.operator
        val appToken = data.token
        // The operator token, the operator and the app token from VerifyResult go into a single
        // LoginOneKeyRequest in that order.
        ApiEndpointClient.getInstance().doJsonRequest(
            ApiEndpointClient.getInstance().loginService.oneKeyLogin(
                LoginOneKeyRequest(opToken, operator, appToken)
            ),
            object : DataResponse() {
                // Transport failures post null without showing any message.
                override fun onFailed(code: Int, msg: String?) {
                    CommonProgressDialog.dismissProgressDialog()
                    target.loginResult?.value = null
                }

                override fun onSuccess(response: Any?) {
                    val httpResponse = response as HttpResponse<*>?
                    //登录返回成功
                    CommonProgressDialog.dismissProgressDialog()
                    // The dialog was already dismissed above regardless of the code, so a non-OK
                    // reply also leaves no dialog on screen.
                    if (HttpRequestUtil.isCodeOk(httpResponse)) {
                        val loginResponse = httpResponse?.data as LoginResponse?
                        target.loginResult?.value = loginResponse
                        val user : User = loginResponse?.user ?: User()
                        // isCurrentUser is set to 1 only when init is true; otherwise the User
                        // keeps whatever value it came with.
                        if(loginResponse?.init == true) {
                            user.isCurrentUser = 1;
                        }
                        user.token = loginResponse?.token
                        // The save outcome only reaches the log; loginResult was already posted
                        // and is not changed here.
                        UserUtils.update(user, object : ResultCallBack<LongArray?>() {
                            override fun error(e: Throwable) {
                                target.logger.error("register error$e")
                            }

                            override fun result(ds: LongArray?) {
                                target.logger.error("register onSuccess"+httpResponse?.data as LoginResponse?)
                            }

                        })
                    } else {
                        target.loginResult?.value = null
                    }
                }

            })
    }

    /**
     * A failure in the SDK itself never reaches the server; it only closes the dialog and posts
     * null.
     */
    override fun onFailure(e: VerifyException) {
        CommonProgressDialog.dismissProgressDialog()
        target.loginResult?.value = null
    }
}
