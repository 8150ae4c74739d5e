package com.star.common.utils

import android.os.SystemClock

/**
 * One guard for the whole app against a second tap arriving right after the first.
 */
object DoubleClickUtil {
    private const val INTERVAL_MS = 500L
    private var lastClick = 0L

    /** True when the last accepted tap was less than 500 ms ago; otherwise accepts this tap. */
    @JvmStatic
    @Synchronized
    fun isDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < INTERVAL_MS) return true
        lastClick = now
        return false
    }
}
