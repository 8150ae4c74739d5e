/*
 * Gives each OperateCallBack method it overrides an empty body, so any success, failure, state
 * change, verification or error code reported through it is ignored.
 */
package com.ixsabex.sames.function.read.adapter

import com.ixsabex.sames.view.listener.OperateCallBack

class BindOperateCallBack : OperateCallBack {
    override fun onSuccess() {

    }

    override fun onFail() {

    }

    override fun onStateChanged(state: Boolean?) {
    }

    override fun onVerified(verified: Boolean?) {
    }

    override fun onErrorCode(code: Int, content: String?) {
    }
}
