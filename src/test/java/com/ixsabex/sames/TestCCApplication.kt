package com.ixsabex.sames

import com.ixsabex.sames.function.chat.im.IMManager
import com.star.common.utils.DoubleClickUtil
import io.rong.imkit.RongIM

/**
 * The app's Application for tests. Robolectric creates a new Application for every test in one JVM,
 * while CCApplication.instance may be set once per process; this clears it before CCApplication's
 * own onCreate runs, and ends the IM session and double-tap guard the previous test's app left. The backend stand-in
 * starts first, so the app's URL settings point at it.
 */
class TestCCApplication : CCApplication() {
    override fun onCreate() {
        AppDriver.server
        val delegate = CCApplication::class.java.getDeclaredField("instance\$delegate").apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("value").apply { isAccessible = true }.set(delegate, null)
        // Logged out as the app's logout does it.
        IMManager.getInstance().connectionState.value = false
        RongIM.getInstance().logout()
        // The double-tap guard's last tap was on the previous test's clock.
        DoubleClickUtil::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.set(null, 0L)
        super.onCreate()
    }
}
