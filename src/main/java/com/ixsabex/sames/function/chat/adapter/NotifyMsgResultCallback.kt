package com.ixsabex.sames.function.chat.adapter

import io.rong.imlib.RongIMClient

/**
 * A RongIMClient callback for Boolean results that does nothing on success or on error.
 */
class NotifyMsgResultCallback : RongIMClient.ResultCallback<Boolean>() {
    override fun onSuccess(result: Boolean?) {
        // The result is not used
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {

    }
}
