/*
 * Turns the pre-verification outcome into a Boolean on preVerifyResult: true on completion, and
 * false on failure after logging the error code, message and cause message.
 */
package com.ixsabex.sames.function.login

import com.mob.secverify.PreVerifyCallback
import com.mob.secverify.common.exception.VerifyException

class LoginModelPreVerifyCallback(val target: LoginModel) : PreVerifyCallback() {
    override fun onComplete(result: Void?) {
        target.preVerifyResult?.value = true
    }

    override fun onFailure(e: VerifyException) {
        val errCode = e.code
        val errMsg = e.message
        val errDetail = e.cause?.message
        target.logger.debug("onFailure errCode+$errCode errMsg+$errMsg errDetail+$errDetail")
        target.preVerifyResult?.value = false
    }
}
