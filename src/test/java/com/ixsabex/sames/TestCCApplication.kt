package com.ixsabex.sames

import com.ixsabex.sames.function.chat.im.IMManager
import com.ixsabex.sames.utils.SimpleEventBus
import com.star.common.utils.DoubleClickUtil
import io.rong.imkit.RongIM

/**
 * The app's Application for tests. Robolectric creates a new Application for every test in one JVM,
 * while CCApplication.instance may be set once per process; this clears it before CCApplication's
 * own onCreate runs, and resets the process-wide state a new process starts without (the event bus's
 * listeners; the double-tap guard's last tap, as the app's clock starts again with each test; the
 * last test's IM session). The backend stand-in starts first, so the app's URL settings point at it.
 */
class TestCCApplication : CCApplication() {
    override fun onCreate() {
        AppDriver.server
        val delegate = CCApplication::class.java.getDeclaredField("instance\$delegate").apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("value").apply { isAccessible = true }.set(delegate, null)
        SimpleEventBus.listeners = mutableListOf()
        DoubleClickUtil::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(DoubleClickUtil, 0L)
        RongIM.getInstance().logout()
        IMManager.getInstance().connectionState.value = null
        super.onCreate()
    }
}
