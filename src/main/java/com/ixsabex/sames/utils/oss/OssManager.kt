package com.ixsabex.sames.utils.oss

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class OssManager {
    val logger: Logger = LoggerFactory.getLogger(javaClass)

    /**
     * No members; OssInitResponse casts it back to UploadAuthCallback.
     */
    interface Listener {
    }
}
