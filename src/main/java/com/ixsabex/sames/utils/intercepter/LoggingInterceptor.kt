/*
 * Filters OkHttp's logging output. Only lines that start like JSON, contain a URL, or mention an
 * exception go to slf4j at debug level; all other lines are dropped.
 */
package com.ixsabex.sames.utils.intercepter

import android.text.TextUtils
import okhttp3.logging.HttpLoggingInterceptor
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class LoggingInterceptor : HttpLoggingInterceptor.Logger {
    val logger : Logger = LoggerFactory.getLogger(javaClass)
    override fun log(message: String) {
        // Returns here on empty input, which substring(0, 1) could not handle.
        if (TextUtils.isEmpty(message)) return
        val firstChar = message.substring(0, 1)
        if ("{" == firstChar || "[" == firstChar) {
            logger.debug(message)
            return
        }
        if (message.contains("http://") || message.contains("https://")) {

            logger.debug(message)
            message.split("api/")
            return
        }
        if (message.contains("Exception")) {
            logger.debug(message)
            return
        }
    }

    /**
     * Every instance equals every other, which matches the class-based hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return true
    }
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
