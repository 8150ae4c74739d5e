package com.ixsabex.sames

import com.star.common.utils.DoubleClickUtil
import org.robolectric.util.ReflectionHelpers

/**
 * The app's Application for tests. Robolectric creates a new Application for every test in one JVM,
 * while CCApplication.instance may be set once per process; this clears it (and the last tap's time) before CCApplication's
 * own onCreate runs. The backend stand-in starts first, so the app's URL settings point at it.
 */
class TestCCApplication : CCApplication() {
    override fun onCreate() {
        AppDriver.server
        val delegate = CCApplication::class.java.getDeclaredField("instance\$delegate").apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("value").apply { isAccessible = true }.set(delegate, null)
        ReflectionHelpers.setField(DoubleClickUtil, "lastClick", 0L)
        super.onCreate()
    }
}
