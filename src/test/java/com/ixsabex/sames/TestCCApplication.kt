package com.ixsabex.sames

/**
 * The app's Application for tests. Robolectric creates a new Application for every test in one JVM,
 * while CCApplication.instance may be set once per process; this clears it before CCApplication's
 * own onCreate runs, and forgets the last tap as a new process would. The backend stand-in starts
 * first, so the app's URL settings point at it.
 */
class TestCCApplication : CCApplication() {
    override fun onCreate() {
        AppDriver.server
        val delegate = CCApplication::class.java.getDeclaredField("instance\$delegate").apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("value").apply { isAccessible = true }.set(delegate, null)
        org.robolectric.util.ReflectionHelpers.setStaticField(com.star.common.utils.DoubleClickUtil::class.java, "lastClick", 0L)
        super.onCreate()
    }
}
