package com.ixsabex.sames

import com.star.common.utils.DoubleClickUtil

/**
 * The app's Application for tests. Robolectric creates a new Application for every test in one JVM,
 * while CCApplication.instance may be set once per process; this clears it before CCApplication's
 * own onCreate runs. The backend stand-in starts first, so the app's URL settings point at it.
 * The app's clock starts again for each test, so the double-tap guard forgets the last tap too.
 */
class TestCCApplication : CCApplication() {
    override fun onCreate() {
        AppDriver.server
        val delegate = CCApplication::class.java.getDeclaredField("instance\$delegate").apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("value").apply { isAccessible = true }.set(delegate, null)
        DoubleClickUtil::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(null, 0L)
        super.onCreate()
    }
}
