package com.ixsabex.sames

import androidx.lifecycle.LiveData
import androidx.startup.AppInitializer
import com.ixsabex.sames.data.DataConstant
import com.ixsabex.sames.function.chat.im.IMManager
import com.ixsabex.sames.utils.SimpleEventBus
import com.ixsabex.sames.utils.intercepter.StarHttpHost
import com.star.common.db.UserDatabase
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import org.robolectric.util.ReflectionHelpers

/**
 * The app's Application for tests. Robolectric creates a new Application (a fresh install: new
 * files and databases) for every test in one JVM, while the app's process-wide singletons outlive
 * it; this clears them (CCApplication.instance, the start-up initializers, the user database, the
 * cached user, the event bus's listeners, the double-tap guard's last tap, the IM session and the IM
 * users' local stores) before CCApplication's own onCreate runs. The backend stand-in starts first, so the app's URL settings point at it.
 */
class TestCCApplication : CCApplication() {
    override fun onCreate() {
        AppDriver.server
        val delegate = CCApplication::class.java.getDeclaredField("instance\$delegate").apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("value").apply { isAccessible = true }.set(delegate, null)
        ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
        ReflectionHelpers.setStaticField(UserDatabase::class.java, "instance", null)
        ReflectionHelpers.setField(UserInfoCache.getInstance(), "user", null)
        SimpleEventBus.listeners = mutableListOf()
        ReflectionHelpers.setField(DoubleClickUtil, "lastClick", 0L)
        DataConstant.matchSex = 0
        DataConstant.matchVip = -1
        DataConstant.sameCitySex = 0
        DataConstant.sameCityVip = -1
        RongIM.getInstance().logout()
        for (store in listOf("stores", "synced")) ReflectionHelpers.getField<MutableMap<*, *>>(RongIMClient.getInstance(), store).clear()
        for (state in listOf(IMManager.getInstance().connectionState, IMManager.getInstance().newMessage)) {
            ReflectionHelpers.setField(state, "mData", ReflectionHelpers.getStaticField<Any>(LiveData::class.java, "NOT_SET"))
            ReflectionHelpers.setField(state, "mVersion", -1)
        }
        super.onCreate()
        // A new process's API client is made on first use, over this install's HTTP client.
        ReflectionHelpers.setField(ApiEndpointClient.getInstance(), "host", StarHttpHost())
    }
}
