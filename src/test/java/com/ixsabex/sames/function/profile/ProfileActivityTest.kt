/*
 * Tests a profile opened from the Viewed me list. viewedBy builds the scenario on
 * AppDriver.server: a viewer with one published dynamic, who viewed a VIP user and can optionally
 * message her first. It then signs in as her and opens Viewed me. openBob taps the viewer and
 * waits for that dynamic. viewedBy sets the lateinit fields that later steps read, so it must run
 * first in each test.
 */
package com.ixsabex.sames.function.profile

import android.view.ViewGroup
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixsabex.sames.AppDriver
import com.ixsabex.sames.Device
import com.ixsabex.sames.function.chat.MyConversationActivity
import com.ixsabex.sames.function.me.LookMeActivity
import com.ixsabex.sames.function.me.ReportActivity
import com.star.common.utils.userhelper.UserInfoCache
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    private val d = AppDriver()
    /**
     * A getter, so every use goes through AppDriver.server.
     */
    private val server get() = AppDriver.server
    private lateinit var bob: JsonObject
    private lateinit var bobName: String
    private lateinit var bobToken: String

    /**
     * Reads the data object of the user detail for the token's owner.
     */
    private fun detail(token: String) = JsonParser.parseString(server.call(token, "GET", "user/detail", null)).asJsonObject["data"].asJsonObject

    /** Bob (with a dynamic) viewed VIP Vicky; she opens "Viewed me". */
    private fun viewedBy(n: Int, bobMessage: String? = null) {
        // n goes into both phone numbers and the name, so each test works with its own accounts.
        bobName = "Bob15$n"
        bobToken = server.signUp("131510001$n", bobName, 1, "1990-01-01", "Ningbo")
        server.call(bobToken, "POST", "circle/publish", "{\"title\":\"Hello from $bobName\"}")
        bob = detail(bobToken)
        val vicky = detail(server.signUp("131510002$n", "Vicky", 2, "1995-01-01", "Hangzhou"))
        server.call(bobToken, "GET", "user/detail?queryUserId=${vicky["userId"]}", null)
        if (bobMessage != null) {
            // The message goes straight to the server's /im/send endpoint with the sender's IM
            // token. Its content is a JSON string nested inside the JSON body, hence the doubled
            // escapes. The reply must carry code 200.
            val im = URL(server.rootUrl() + "/im/send").openConnection() as HttpURLConnection
            im.requestMethod = "POST"
            im.doOutput = true
            im.setRequestProperty("im-token", bob["imToken"].asString)
            im.outputStream.write(("{\"targetId\":\"${vicky["imId"].asString}\",\"conversationType\":\"PRIVATE\",\"objectName\":\"RC:TxtMsg\"," +
                "\"content\":\"{\\\"content\\\":\\\"$bobMessage\\\"}\",\"sentTime\":${System.currentTimeMillis()}}").toByteArray())
            assertTrue(im.inputStream.readBytes().decodeToString().contains("\"code\":200"))
        }
        // Signs in as the viewed user with VIP, since a user without VIP opens only mutual
        // visitors from this list.
        d.launchSignedIn("131510002$n", "Vicky", 2, vip = true)
        d.tap("Me")
        d.tap("Viewed me")
    }

    private fun openBob() {
        d.tap(bobName)
        d.waitFor("Bob's dynamic") { d.find("Hello from $bobName") != null }
    }

    @Test
    fun showsTheUsersDetailAndDynamics() {
        viewedBy(10)
        openBob()
        assertTrue(d.activity is ProfileActivity)
        assertEquals(bobName, d.text("tv_name"))
        assertEquals("36 yrs", d.text("tv_gender"))
        assertTrue(d.screen(), d.find("From Ningbo") != null)
        assertTrue(d.find("iv_more") != null)
    }

    @Test
    fun voiceGreetingPlaysAndCountsDown() {
        viewedBy(15)
        val voice = server.rootUrl() + "/voice/bob15.aac"
        (URL(voice).openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"
            doOutput = true
            // Uploads ten seconds' worth of bytes at Device.BYTES_PER_SECOND, matching the
            // voiceDuration of 10 set next.
            outputStream.write(ByteArray(10 * Device.BYTES_PER_SECOND))
            assertEquals(200, responseCode)
        }
        server.call(bobToken, "POST", "user/info/modify", "{\"voice\":\"$voice\",\"voiceDuration\":10}")
        openBob()
        d.tap("av_audio_player")
        d.advance(3500)
        // Worked value: a 10 s greeting played for 3.5 s shows 7'.
        assertEquals("7'", d.text("tv_voice_time"))
    }

    @Test
    fun moreAddsAndRemovesTheFriend() {
        viewedBy(11)
        openBob()
        d.tap("iv_more")
        d.tap("Add friend")
        assertEquals("Friend added", d.nextToast())
        // Checks both the toast and the server's friend list.
        assertTrue(friends().contains(bobName))
        d.tap("Remove friend")
        assertEquals("Friend removed", d.nextToast())
        assertEquals("Add friend", d.text("tv_unfriend"))
        assertFalse(friends().contains(bobName))
    }

    private fun friends() = server.call(UserInfoCache.getInstance().userInfo.token, "GET", "user/friend/list?pageIndex=1&pageSize=20", null)

    @Test
    fun moreBlockClosesTheProfileAndTheConversationAndUnblocks() {
        viewedBy(12, bobMessage = "Hi Vicky")
        d.tap("Chat now")
        d.waitFor("Bob's message") { d.find("Hi Vicky") != null }
        // Next, the first child of the message's parent view is clicked, which this test expects
        // to lead to the sender's profile.
        assertTrue(d.activity is MyConversationActivity)
        (d.view("Hi Vicky").parent as ViewGroup).getChildAt(0).performClick()
        d.idle()
        d.waitFor("Bob's profile") { d.find("iv_more") != null }
        d.tap("iv_more")
        d.tap("Block")
        assertEquals("Blocked", d.nextToast())
        // Blocking returns to the Viewed me screen and removes the private conversation from the
        // IM client.
        assertTrue(d.activity is LookMeActivity)
        assertTrue(RongIMClient.getInstance().getConversationList(Conversation.ConversationType.PRIVATE).isEmpty())

        openBob()
        d.tap("iv_more")
        d.tap("Unblock")
        assertEquals("Unblocked", d.nextToast())
        assertEquals("Block", d.text("tv_add_blacklist"))
        assertTrue(d.activity is ProfileActivity)
    }

    @Test
    fun moreTellsWhenAddingOrBlockingFails() {
        viewedBy(14)
        openBob()
        // Deleting the viewer's account on the server makes the following friend and block
        // requests fail.
        server.call(bobToken, "POST", "user/cancellation", null)
        d.tap("iv_more")
        d.tap("Add friend")
        assertEquals("Could not add friend", d.nextToast())
        assertEquals("Add friend", d.text("tv_unfriend"))
        d.tap("Block")
        assertEquals("Could not block", d.nextToast())
        // On failure the labels stay Add friend and Block, and the profile stays open.
        assertEquals("Block", d.text("tv_add_blacklist"))
        assertTrue(d.activity is ProfileActivity)
    }

    @Test
    fun moreReportOpensTheReportScreenForTheUser() {
        viewedBy(13)
        openBob()
        d.tap("iv_more")
        d.tap("Report anonymous")
        assertTrue(d.activity is ReportActivity)
        // The report screen receives the viewer's id as a string extra named id.
        assertEquals(bob["userId"].asString, d.activity.intent.getStringExtra("id"))
        assertEquals(bobName, d.text("tv_name"))
    }
}
