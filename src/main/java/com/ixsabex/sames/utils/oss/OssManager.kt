package com.ixsabex.sames.utils.oss

import com.ixsabex.sames.ApiEndpointClient
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class OssManager {
    val logger: Logger = LoggerFactory.getLogger(javaClass)

    /**
     * Asks the server for STS credentials for the directory path; OssInitResponse then hands the
     * callback's manager an OSS client and starts its upload.
     */
    fun init(path: String, from: String, callback: UploadAuthCallback) {
        logger.debug("init -- $from")
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.loginService.getAliOssSign(path), OssInitResponse(this, callback))
    }

    /**
     * OssInitResponse casts it back to UploadAuthCallback.
     */
    interface Listener {
        fun onAuthFail(reason: String?)
    }
}
