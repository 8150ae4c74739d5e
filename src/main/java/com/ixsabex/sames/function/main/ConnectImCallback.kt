package com.ixsabex.sames.function.main

import com.ixsabex.sames.function.chat.im.common.ResultCallback
import org.slf4j.LoggerFactory

/**
 * Result of the IM connect MainActivity starts; IMManager keeps the connection state, so this only
 * logs it.
 */
class ConnectImCallback : ResultCallback<String> {
    private val logger = LoggerFactory.getLogger(ConnectImCallback::class.java)

    override fun onSuccess(result: String) {
        logger.debug("im connected: $result")
    }

    override fun onFailure(code: Int) {
        logger.error("im connect failed: $code")
    }
}
