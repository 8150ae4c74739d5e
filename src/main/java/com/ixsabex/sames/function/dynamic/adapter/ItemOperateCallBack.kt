/*
 * Implements every OperateCallBack method with an empty body, so verification, success, failure,
 * error-code and state-change notifications all pass without any effect.
 */
package com.ixsabex.sames.function.dynamic.adapter

import com.ixsabex.sames.view.listener.OperateCallBack

class ItemOperateCallBack : OperateCallBack {

    override fun onVerified(verified: Boolean?) {

    }

    override fun onSuccess() {

    }

    override fun onFail() {

    }

    override fun onErrorCode(code: Int, msg: String?) {

    }

    override fun onStateChanged(state: Boolean?) {

    }
}
