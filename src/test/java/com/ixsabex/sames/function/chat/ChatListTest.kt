package com.ixsabex.sames.function.chat

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.ixsabex.sames.AppDriver
import com.ixsabex.sames.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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

@RunWith(RobolectricTestRunner::class)
class ChatListTest {
    private val d = AppDriver()

    /** A tap past the app's double-tap guard. */
    private fun tap(target: String) {
        d.advance(600)
        d.click(target)
    }

    private fun me() = UserInfoCache.getInstance().userInfo

    private fun notifications() =
        RongIMClient.getInstance().getConversation(Conversation.ConversationType.SYSTEM, "system")?.messages.orEmpty()

    @Test
    fun chatTabHasNotifyAndDialogueTabsAndFriendsIconOpensFriends() {
        d.launchSignedIn("13130000101")
        d.click("Messages")
        assertTrue(d.screen().contains("No messages yet"))
        d.click("Notifications")
        d.advance(2500)
        assertTrue(d.screen().contains("Nothing here yet"))
        tap("iv_friends")
        assertEquals("FriendsActivity", d.activity.javaClass.simpleName)
    }

    @Test
    fun conversationListShowsLastMessageAndUnreadAndOpensChatAndProfile() {
        val bob = ChatPeer("13130000112", "Bob")
        d.launchSignedIn("13130000111")
        bob.sendText(me().imId, "hi there")
        d.click("Messages")
        d.waitFor("Bob's conversation") { d.find("hi there") != null }
        assertTrue(d.screen().contains("\"Bob\"\n  -: \"[0-9-:]+\"\n  -: \"hi there\"\n  -: \"1\"".toRegex()))

        d.activity.findViewById<View>(BaseConversationProvider.PORTRAIT).performClick()
        d.idle()
        assertEquals("ProfileActivity", d.activity.javaClass.simpleName)
        d.view("Bob")
        d.back()
        tap("Bob")
        assertEquals("MyConversationActivity", d.activity.javaClass.simpleName)
        d.back()
        assertTrue(d.screen().contains("-: \"hi there\"\n  mbb_bar1"))
    }

    @Test
    fun longPressMenuPinsAndDeletesConversation() {
        val bob = ChatPeer("13130000122", "Bob")
        val carol = ChatPeer("13130000123", "Carol")
        d.launchSignedIn("13130000121")
        bob.sendText(me().imId, "from Bob")
        d.idle(100)
        carol.sendText(me().imId, "from Carol")
        d.click("Messages")
        d.waitFor("both conversations") { d.find("from Bob") != null && d.find("from Carol") != null }
        assertTrue(d.screen().indexOf("Carol") < d.screen().indexOf("Bob"))

        d.longClick("Bob")
        assertEquals("Pin to top", (d.view("tv_top") as TextView).text)
        d.click("tv_top")
        assertTrue(d.screen().indexOf("Bob") < d.screen().indexOf("Carol"))
        assertEquals(View.VISIBLE, d.view("iv_msg_pin_top").visibility)
        d.longClick("Bob")
        assertEquals("Unpin", (d.view("tv_top") as TextView).text)
        d.click("tv_delete")
        assertNull(d.find("Bob"))
        d.view("Carol")
    }

    @Test
    fun notificationsListDynamicLikesCommentsAndRepliesAndTapOpensTheDynamic() {
        val bob = ChatPeer("13130000132", "Bob")
        d.launchSignedIn("13130000131", "Alice")
        val alice = me()
        fun post(path: String, json: String) = JsonParser.parseString(AppDriver.server.call(alice.token, "POST", path, json)).asJsonObject
        post("circle/publish", "{\"title\":\"my day\"}")
        val circleId = bob.api("GET", "user/circle/list?queryUserId=${alice.userId}&pageIndex=1&pageSize=10")["data"]
            .asJsonArray[0].asJsonObject["circleId"].asLong
        val commentId = post("comment/circle/save", "{\"circleId\":$circleId,\"content\":\"mine\"}")["data"].asJsonObject["commentId"].asLong
        d.click("Messages")
        d.click("Notifications")
        d.advance(2500)
        d.view("Nothing here yet")

        bob.api("POST", "like/oper", "{\"businessId\":\"$circleId\",\"status\":1}")
        bob.api("POST", "comment/circle/save", "{\"circleId\":$circleId,\"content\":\"nice\"}")
        bob.api("POST", "comment/circle/reply", "{\"circleId\":$circleId,\"content\":\"yes\",\"replyCommentId\":$commentId}")
        bob.api("POST", "user/favorite/create", "{\"favoriteUserId\":${alice.userId},\"status\":1}")
        d.waitFor("the notifications to arrive") { notifications().size == 4 }
        val list = d.view("rv_list") as RecyclerView
        assertEquals(3, list.adapter!!.itemCount)
        val refresh = d.view("srl_layout") as SmartRefreshLayout
        assertTrue(refresh.autoRefresh())
        d.advance(1000)
        d.waitFor("the refresh to end") { !refresh.isRefreshing }
        assertEquals(3, list.adapter!!.itemCount)
        assertTrue(d.screen().contains("tv_time: \"replied to your comment: yes  "))
        assertEquals(View.VISIBLE, d.view("v_unread").visibility)
        list.scrollToPosition(2)
        d.idle()
        val shown = d.screen()
        list.scrollToPosition(0)
        d.idle()
        assertTrue(shown, (shown + d.screen()).run { contains("commented on your dynamic: nice") && contains("liked your dynamic") })

        tap("tv_time")
        assertEquals("DynamicDetailActivity", d.activity.javaClass.simpleName)
        d.view("my day")
        d.back()
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.v_unread).visibility)
        assertEquals(1, notifications().count { it.receivedStatus.isRead })
    }

    @Test
    fun friendsListOpensChatAndProfileAndRemovesFriend() {
        val bob = ChatPeer("13130000142", "Bob")
        d.launchSignedIn("13130000141")
        AppDriver.server.call(me().token, "POST", "user/friend/save", "{\"friendUserId\":${bob.userId},\"friendStatus\":1}")
        d.click("Messages")
        tap("iv_friends")
        d.waitFor("the friend row") { d.find("Bob") != null }
        tap("tv_chat")
        assertEquals("MyConversationActivity", d.activity.javaClass.simpleName)
        d.view("tv_conversation_title")
        d.back()
        tap("tv_name")
        assertEquals("ProfileActivity", d.activity.javaClass.simpleName)
        d.back()
        tap("tv_remove")
        d.waitFor("the row to go") { d.find("Bob") == null }
        assertEquals("Friend removed", d.toast())
        assertEquals(0, JsonParser.parseString(AppDriver.server.call(me().token, "GET",
            "user/friend/list?pageIndex=1&pageSize=20&queryUserId=${me().userId}", null)).asJsonObject["data"].asJsonObject["count"].asInt)
    }
}
