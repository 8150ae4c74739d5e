package com.ixsabex.sames

import androidx.startup.AppInitializer
import com.star.common.db.UserDatabase
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache
import org.robolectric.util.ReflectionHelpers

/**
 * The app's Application for tests. Robolectric creates a new Application (a fresh install: new
 * files and databases) for every test in one JVM, while the app's process-wide singletons outlive
 * it; this clears them (CCApplication.instance, the start-up initializers, the user database, the
 * cached user and the double-tap guard's last tap) before CCApplication's own onCreate runs. The backend stand-in starts first, so
 * the app's URL settings point at it.
 */
class TestCCApplication : CCApplication() {
    override fun onCreate() {
        AppDriver.server
        val delegate = CCApplication::class.java.getDeclaredField("instance\$delegate").apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("value").apply { isAccessible = true }.set(delegate, null)
        ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
        ReflectionHelpers.setStaticField(UserDatabase::class.java, "instance", null)
        ReflectionHelpers.setField(UserInfoCache.getInstance(), "user", null)
        ReflectionHelpers.setField(DoubleClickUtil, "lastClick", 0L)
        super.onCreate()
    }
}
