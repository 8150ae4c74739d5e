package com.ixsabex.sames.function.chat

import io.rong.imlib.RongIMClient

// The result of the pin operation is not used.
class ConversationLongClickCallback : RongIMClient.ResultCallback<Boolean>() {
    /**
     * Both the success and the error callbacks are no-ops.
     */
    override fun onSuccess(t: Boolean?) {
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {
    }
}
