package com.ixsabex.sames.view.webview.bridge

import org.json.JSONObject
import org.slf4j.LoggerFactory

/**
 * Receives the JSON messages an H5 page prints to the console (WebFragment passes on those that
 * look like a JSON object). No page action is handled yet, so each message is only logged.
 */
class JSBridge {
    private val logger = LoggerFactory.getLogger(JSBridge::class.java)

    fun handleMessage(message: String) {
        try {
            logger.debug("js message: {}", JSONObject(message))
        } catch (e: Exception) {
            logger.debug("not a js bridge message: {}", message)
        }
    }
}
