/*
 * Checks IMManager against the IM SDK with two new users. Alice connects and sends Bob a text,
 * then logs out; Bob connects, and the test reads what IMManager.newMessage holds and what
 * RongUserInfoManager cached for Alice. Users are created on the server and stored through
 * UserUtils as the login stores them. idleUntil pumps the main looper between checks so that work
 * posted to the main thread can run, and fails after ten seconds.
 */
package com.ixsabex.sames.function.chat.im

import android.os.Looper
import com.google.gson.JsonParser
import com.ixsabex.sames.AppDriver
import com.star.common.db.entities.User
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.utils.userhelper.UserUtils
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IMManagerTest {
    private val server get() = AppDriver.server

    @After
    fun logout() {
        // Logging out after each test ends any IM session that is still open, so the next test
        // connects from a clean state.
        RongIM.getInstance().logout()
    }

    @Test
    fun textMessageReachesTheOtherUserWithTheSendersAppId() {
        val alice = signUp("13800000001", "Alice")
        val bob = signUp("13800000002", "Bob")
        val im = IMManager.getInstance()
        // Initialisation must come before any connectAs call.
        im.initRongIm(RuntimeEnvironment.getApplication())

        connectAs(im, alice)
        val sent = Message.obtain(ConversationIdentifier(Conversation.ConversationType.PRIVATE, bob.imId), TextMessage.obtain("hello"))
        IMCenter.getInstance().sendMessage(sent, null, null, null)
        // Alice stays connected until the message reports SENT; only after that is it safe to log
        // her out.
        idleUntil { sent.sentStatus == Message.SentStatus.SENT }

        RongIM.getInstance().logout()
        connectAs(im, bob)
        // newMessage is read only once it is non-null, so the !! below cannot fail.
        idleUntil { im.newMessage.value != null }
        val received = im.newMessage.value!!
        assertEquals("hello", (received.content as TextMessage).content)
        // In a private conversation the targetId of a received message is the sender's IM id.
        assertEquals(alice.imId, received.targetId)
        // The chat list finds the sender's app user id in the cached user info.
        assertEquals(alice.userId.toString(), RongUserInfoManager.getInstance().getUserInfo(alice.imId).extra)
        assertEquals("Alice", RongUserInfoManager.getInstance().getUserInfo(alice.imId).name)
    }

    private fun signUp(phone: String, nickname: String): User {
        val token = server.signUp(phone, nickname, 1, "1995-05-05", "Hangzhou")
        val data = JsonParser.parseString(server.call(token, "GET", "user/detail", null)).asJsonObject["data"].asJsonObject
        return User().apply {
            userId = data["userId"].asLong
            this.nickname = data["nickname"].asString
            imId = data["imId"].asString
            imToken = data["imToken"].asString
            this.token = token
        }
    }

    /** Stores the user as the login does, then connects with the cached IM token as MainActivity does. */
    private fun connectAs(im: IMManager, user: User) {
        UserUtils.update(user, null)
        // The cache is updated asynchronously, so the wait ends only when the new user's IM token
        // is visible; otherwise connectIm could use the previous user's token.
        idleUntil { UserInfoCache.getInstance().userInfo.imToken == user.imToken }
        im.connectIm(UserInfoCache.getInstance().userInfo.imToken, false, false, null)
        idleUntil { im.connectionState.value == true }
    }

    private fun idleUntil(condition: () -> Boolean) {
        // A ten-second deadline. Each round sleeps 10 ms and then runs what is queued on the main
        // looper; once the deadline passes, the assert fails with "timed out".
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
