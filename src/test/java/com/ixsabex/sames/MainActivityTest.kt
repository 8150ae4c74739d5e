/*
 * Tests the main screen through AppDriver against AppDriver.server: start-up work (refreshing the
 * stored user, connecting IM, storing the device location), switching between the bottom tabs, and
 * the chat tab's unread badge. Other users come from ChatPeer, which sends IM messages to the
 * signed-in user's imId. The IM traffic and server replies are asynchronous, so each check goes
 * through waitFor until its condition holds.
 */
package com.ixsabex.sames

import android.Manifest
import android.widget.TextView
import com.ixsabex.sames.function.chat.ChatPeer
import com.ixsabex.sames.function.chat.im.IMManager
import com.ixsabex.sames.function.login.LoginActivity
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
        // Location permissions are granted before launch, and the device is given a position and
        // city, so start-up can read a location to store.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        driver.location(30.25, 120.16, "Hangzhou")
        // signIn returns the user's token, so the test can call the server as that user.
        val token = driver.signIn("13100000401", "Before")
        // Renamed on another device: only the server knows the new name.
        server.call(token, "POST", "user/info/modify", "{\"nickname\":\"After\"}")
        // The app launches only after the rename, so "After" can appear only if start-up fetches
        // the user from the server.
        driver.launch()
        driver.waitFor("the refreshed user") { UserInfoCache.getInstance().userInfo.nickname == "After" }
        driver.waitFor("the IM connection") { IMManager.getInstance().connectionState.value == true }
        // The delta of 0.0 requires the stored coordinates to equal exactly those given to
        // driver.location.
        assertEquals(30.25, DataStoreRepository.decodeDouble("app_latitude"), 0.0)
        assertEquals(120.16, DataStoreRepository.decodeDouble("app_longitude"), 0.0)
    }

    @Test
    fun bottomTabsShowTheirPages() {
        driver.launchSignedIn("13100000402")
        // Each tab id is paired with a text or view id that its page shows. The loop ends on
        // mbb_bar1 so that the last page is Recommended.
        for ((tab, page) in listOf("mbb_bar2" to "Newest", "mbb_bar3" to "Discover", "mbb_bar4" to "Chats", "mbb_bar5" to "tv_like_me_num", "mbb_bar1" to "Recommended")) {
            driver.click(tab)
            driver.view(page)
        }
        // Back on the first tab, the Newest page's text can no longer be found.
        assertNull(driver.find("Newest"))
    }

    @Test
    fun chatTabShowsTheUnreadCountAsMessagesArrive() {
        val sender = ChatPeer("13100000403", "Sender")
        driver.launchSignedIn("13100000404")
        driver.waitFor("the IM connection") { IMManager.getInstance().connectionState.value == true }
        // Before any message arrives, the badge view is absent.
        assertNull(driver.find("mbb_messageUnread"))
        val to = UserInfoCache.getInstance().userInfo.imId
        // Two texts from the same sender should make the badge read "2".
        repeat(2) { sender.sendText(to, "hi $it") }
        driver.waitFor("the badge") { (driver.find("mbb_messageUnread") as TextView?)?.text == "2" }
    }

    @Test
    fun unreadCountAfterSigningOutAndInAgainCountsOnlyUnreadMessages() {
        val sender = ChatPeer("13100000405", "Sender")
        driver.launchSignedIn("13100000406")
        val to = UserInfoCache.getInstance().userInfo.imId
        sender.sendText(to, "read")
        driver.click("Messages")
        driver.waitFor("the conversation") { driver.find("Sender") != null }
        // Opening the conversation and leaving it marks "read" as read, so only "unread" counts
        // toward the badge of 1.
        driver.tap("Sender")
        driver.back()
        sender.sendText(to, "unread")
        driver.waitFor("the badge") { (driver.find("mbb_messageUnread") as TextView?)?.text == "1" }
        // Signs out through Me, then settings, Logout and the confirming OK.
        for (target in listOf("Me", "iv_setting", "Logout", "OK")) driver.tap(target)
        driver.waitFor("the login screen") { driver.activity is LoginActivity }
        // This message arrives while no user is signed in.
        sender.sendText(to, "while away")
        driver.click("iv_agreement_state")
        driver.type("et_phone", "13100000406")
        driver.advance(1000)
        driver.click("tv_to_login")
        driver.waitFor("the code") { driver.toast() == "Verification code sent" }
        // The code typed is the one the server recorded for this number.
        driver.keys(server.lastSmsCode("13100000406"))
        // The wait ends as soon as any count shows. The idle then gives a later count time to
        // settle, and the expected 2 is "unread" plus "while away", without the message read
        // earlier.
        driver.waitFor("the badge") { (driver.find("mbb_messageUnread") as TextView?)?.text != null }
        driver.idle(500)
        assertEquals("2", (driver.view("mbb_messageUnread") as TextView).text)
    }
}
