/*
 * Checks that formatTimeAgo counts whole elapsed days from a fixed now: 25 hours is "1 day ago"
 * and 73 hours is "3 days ago", with the extra hour dropped.
 */
package com.ixsabex.sames.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeUtilTest {
    @Test
    fun timeAgoCountsWholeDaysElapsed() {
        val now = 1_800_000_000_000L
        val hour = 3_600_000L
        assertEquals("1 day ago", TimeUtil.formatTimeAgo(now - 25 * hour, now))
        assertEquals("3 days ago", TimeUtil.formatTimeAgo(now - 73 * hour, now))
    }
}
