package com.ixsabex.sames

import androidx.lifecycle.MutableLiveData
import com.ixsabex.sames.function.chat.im.IMManager
import com.star.common.utils.DoubleClickUtil
import io.rong.imkit.RongIM
import io.rong.imlib.model.Message
import org.robolectric.util.ReflectionHelpers

/**
 * The app's Application for tests. Robolectric creates a new Application for every test in one JVM,
 * while CCApplication.instance may be set once per process; this clears it (and the last tap's time
 * and the IM session) before CCApplication's own onCreate runs. The backend stand-in starts first, so the app's URL settings point at it.
 */
class TestCCApplication : CCApplication() {
    override fun onCreate() {
        AppDriver.server
        val delegate = CCApplication::class.java.getDeclaredField("instance\$delegate").apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("value").apply { isAccessible = true }.set(delegate, null)
        ReflectionHelpers.setField(DoubleClickUtil, "lastClick", 0L)
        // A new process has no IM session, and IMManager's live data hold nothing yet.
        RongIM.getInstance().logout()
        ReflectionHelpers.setField(IMManager.getInstance(), "connectionState", MutableLiveData<Boolean>())
        ReflectionHelpers.setField(IMManager.getInstance(), "newMessage", MutableLiveData<Message>())
        super.onCreate()
    }
}
