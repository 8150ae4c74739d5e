/*
 * Drives the chat screens end to end under Robolectric. Each test signs the app user in through
 * AppDriver, creates one or more ChatPeer users on the server, and has a peer send the first
 * message so the conversation is in the Messages list. Assertions read both sides: the app's views
 * and toasts through the driver, and the peer's relay inbox through ChatPeer.received(). Each test
 * signs up its own pair of phone numbers, so no two tests share users or conversations.
 */
package com.ixsabex.sames.function.chat

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.ixsabex.sames.AppDriver
import com.ixsabex.sames.Device
import com.star.common.utils.userhelper.UserInfoCache
import io.rong.imkit.conversationlist.provider.BaseConversationProvider
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ConversationTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets a fresh driver.
     */
    private val d = AppDriver()


    /** Signs in, lets the peer write first, and opens the conversation from the chat list. */
    private fun openChatWith(peer: ChatPeer, phone: String) {
        d.launchSignedIn(phone)
        // The peer writes first so there is a row to tap in the Messages list. The app user's IM
        // id is read from UserInfoCache, so this step must come after launchSignedIn.
        peer.sendText(UserInfoCache.getInstance().userInfo.imId, "hi")
        d.click("Messages")
        d.waitFor("the conversation") { d.find(peer.nickname) != null }
        d.tap(peer.nickname)
        // The header counts as loaded once the gender text is non-empty; the tests assert on the
        // header right after this wait.
        d.waitFor("the header") { (d.find("tv_conversation_gender") as TextView?)?.text?.isNotEmpty() == true }
    }

    @Test
    fun headerShowsTheOtherUserAndSentTextReachesThem() {
        val bob = ChatPeer("13130000212", "Bob")
        openChatWith(bob, "13130000211")
        assertEquals("Bob", (d.view("tv_conversation_title") as TextView).text)
        // The assertion shows that this view holds the peer's age text, not a gender.
        assertEquals("30 yrs", (d.view("tv_conversation_gender") as TextView).text)

        d.type("rc_edit_text", "hello Bob")
        d.enter("rc_edit_text")
        // received() polls the relay from the start every time, so the condition sees every
        // message Bob holds, including the ones from earlier steps.
        d.waitFor("Bob to receive the text") { bob.received().any { it.second["content"]?.asString == "hello Bob" } }
        // After sending, the input box must be empty again.
        assertEquals("", d.text("rc_edit_text"))

        // The portrait is found by the provider's id constant rather than by an id name, then
        // clicked directly; idle() lets the profile screen start.
        d.activity.findViewById<View>(BaseConversationProvider.PORTRAIT).performClick()
        d.idle()
        assertEquals("ProfileActivity", d.activity.javaClass.simpleName)
        d.view("Bob")
        // The first back leaves the profile and the second leaves the conversation, which returns
        // to the chat list where Carol's row will appear.
        d.back()
        d.back()

        // Without the sender's info cached, the screen finds the user by IM id.
        val carol = ChatPeer("13130000213", "Carol")
        // With attachInfo false, the message has no user block, so the app has no name or app id
        // for Carol.
        carol.sendText(UserInfoCache.getInstance().userInfo.imId, "no card", attachInfo = false)
        d.waitFor("Carol's conversation") { d.find("no card") != null }
        // With no name known, the row is labelled by Carol's IM id, so it is tapped by that text.
        d.tap(carol.imId)
        d.waitFor("the header by IM id") { (d.find("tv_conversation_title") as TextView?)?.text == "Carol" }
        assertEquals("30 yrs", (d.view("tv_conversation_gender") as TextView).text)
    }

    @Test
    fun picturesAndShortVideosAreSentAndLongerVideosRefused() {
        val bob = ChatPeer("13130000222", "Bob")
        openChatWith(bob, "13130000221")
        val app = RuntimeEnvironment.getApplication()
        val picture = File(app.cacheDir, "picture.jpg")
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Only the file length differs between the short and long videos: seconds times
        // Device.BYTES_PER_SECOND zero bytes, for example 120 seconds gives 120 * BYTES_PER_SECOND
        // bytes.
        fun video(name: String, seconds: Int) = File(app.cacheDir, name).apply { writeBytes(ByteArray(seconds * Device.BYTES_PER_SECOND)) }
        fun pick(button: String, file: File) {
            d.tap(button)
            d.pick(file)
        }

        pick("im_photo_btn", picture)
        pick("im_camera_btn", video("short.mp4", 120))
        // Both messages must arrive before they are destructured. received() lists the oldest
        // first, so the picture comes before the video.
        d.waitFor("Bob to receive both") { bob.received().size == 2 }
        val (image, sight) = bob.received()
        assertEquals("RC:ImgMsg", image.first)
        assertTrue(URL(image.second["imageUri"].asString).readBytes().isNotEmpty())
        assertEquals("RC:SightMsg", sight.first)
        assertEquals(120, sight.second["duration"].asInt)
        // The downloaded video must be exactly as long as the file that was written.
        assertEquals(120 * Device.BYTES_PER_SECOND, URL(sight.second["sightUrl"].asString).readBytes().size)
        d.view("[Image]")
        d.view("[Video 120s]")

        // 121 seconds is one second past the 120 that went through.
        pick("im_camera_btn", video("long.mp4", 121))
        assertEquals("Videos can be at most 2 minutes long", d.toast())
        // A waitFor cannot prove that something did not arrive, so the test idles 500 ms and
        // checks the count is still 2.
        d.idle(500)
        assertEquals(2, bob.received().size)
    }

    @Test
    fun pressToSpeakAreaAndVoiceToggleSwitchTheInput() {
        openChatWith(ChatPeer("13130000232", "Bob"), "13130000231")
        d.click("input_panel_voice_toggle")
        assertEquals(View.VISIBLE, d.view("cl_press_to_speech").visibility)
        assertNull(d.find("rc_edit_text"))
        d.click("cl_press_to_speech")
        assertNull(d.find("cl_press_to_speech"))
        d.view("rc_edit_text")
    }

    @Test
    fun moreDialogButtonsDoWhatTheirLabelsSay() {
        val bob = ChatPeer("13130000242", "Bob")
        openChatWith(bob, "13130000241")
        val me = UserInfoCache.getInstance().userInfo
        fun conversation() = RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, bob.imId)
        // The two list endpoints answer in different shapes. data is either a JSON array, counted
        // by its size, or an object with a count field, and the helper accepts both.
        fun count(path: String) = JsonParser.parseString(AppDriver.server.call(me.token, "GET", "$path?pageIndex=1&pageSize=20&queryUserId=${me.userId}", null))
            .asJsonObject["data"].let { if (it.isJsonArray) it.asJsonArray.size() else it.asJsonObject["count"].asInt }

        d.tap("iv_conversation_more")
        // The dialog stays open after pinning: its item then reads Unpin, and Add friend is tapped
        // without opening the dialog again.
        d.tap("Pin to top")
        assertEquals("Pinned", d.toast())
        assertTrue(conversation().isTop)
        d.view("Unpin")
        d.tap("Add friend")
        d.waitFor("the friend") { d.find("Remove friend") != null }
        assertEquals("Friend added", d.toast())
        assertEquals(1, count("user/friend/list"))

        // Deleting the history closes the dialog (Cancel is gone) and removes the peer's "hi" both
        // from the screen and from the IM client's conversation.
        d.tap("Delete chat history")
        assertNull(d.find("Cancel"))
        assertNull(d.find("hi"))
        assertTrue(conversation().messages.isEmpty())

        d.tap("iv_conversation_more")
        d.tap("Report anonymous")
        assertEquals("ReportActivity", d.activity.javaClass.simpleName)
        d.back()
        d.tap("iv_conversation_more")
        // Cancel closes only the dialog; the conversation screen stays on top.
        d.tap("Cancel")
        assertNull(d.find("Cancel"))
        assertEquals("MyConversationActivity", d.activity.javaClass.simpleName)

        d.tap("iv_conversation_more")
        d.tap("Add blacklist")
        // Blacklisting closes the chat back to MainActivity. It also empties the private
        // conversation list and adds one entry to the server's defriend list.
        d.waitFor("the chat to close") { d.activity.javaClass.simpleName == "MainActivity" }
        assertEquals("Blocked", d.toast())
        assertTrue(RongIMClient.getInstance().getConversationList(Conversation.ConversationType.PRIVATE).isEmpty())
        assertEquals(1, count("user/defriend/List"))
    }
}
