package com.ixsabex.sames

import android.Manifest
import android.widget.TextView
import com.ixsabex.sames.function.chat.ChatPeer
import com.ixsabex.sames.function.chat.im.IMManager
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.userhelper.UserInfoCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val driver = AppDriver()
    private val server = AppDriver.server

    @Test
    fun startRefreshesTheStoredUserConnectsImAndSavesTheLocation() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        driver.location(30.25, 120.16, "Hangzhou")
        val token = driver.signIn("13100000401", "Before")
        // Renamed on another device: only the server knows the new name.
        server.call(token, "POST", "user/info/modify", "{\"nickname\":\"After\"}")
        driver.launch()
        driver.waitFor("the refreshed user") { UserInfoCache.getInstance().userInfo.nickname == "After" }
        driver.waitFor("the IM connection") { IMManager.getInstance().connectionState.value == true }
        assertEquals(30.25, DataStoreRepository.decodeDouble("app_latitude"), 0.0)
        assertEquals(120.16, DataStoreRepository.decodeDouble("app_longitude"), 0.0)
    }

    @Test
    fun bottomTabsShowTheirPages() {
        driver.launchSignedIn("13100000402")
        for ((tab, page) in listOf("mbb_bar2" to "Newest", "mbb_bar3" to "Discover", "mbb_bar4" to "Chats", "mbb_bar5" to "tv_like_me_num", "mbb_bar1" to "Recommended")) {
            driver.click(tab)
            driver.view(page)
        }
        assertNull(driver.find("Newest"))
    }

    @Test
    fun chatTabShowsTheUnreadCountAsMessagesArrive() {
        val sender = ChatPeer("13100000403", "Sender")
        driver.launchSignedIn("13100000404")
        driver.waitFor("the IM connection") { IMManager.getInstance().connectionState.value == true }
        assertNull(driver.find("mbb_messageUnread"))
        val to = UserInfoCache.getInstance().userInfo.imId
        repeat(2) { sender.sendText(to, "hi $it") }
        driver.waitFor("the badge") { (driver.find("mbb_messageUnread") as TextView?)?.text == "2" }
    }
}
