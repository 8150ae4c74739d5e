/*
 * Robolectric tests of the match card stack. They cover loading, offline and empty states, swiping
 * right to like and left to pass, the daily free-like limit, VIP-only chat and rewind, the
 * likes-me strip, and the like overlays. Each test signs up users on the shared server, paying for
 * some through pay, then signs in and swipes match_list_rl. topCard reads the name on the
 * adapter's first holder, and liked reads the signed-in user's favourite list back from the server
 * by nickname. The overlays are told apart by the resource that iv_bg's drawable was created from.
 */
package com.ixsabex.sames.function.home

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.ixsabex.sames.AppDriver
import com.ixsabex.sames.R
import com.ixsabex.sames.function.chat.MyConversationActivity
import com.ixsabex.sames.function.chat.im.IMManager
import com.ixsabex.sames.function.me.LikeMeActivity
import com.star.common.utils.userhelper.UserInfoCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MatchFragmentTest {
    private val driver = AppDriver()
    private val server = AppDriver.server

    @Test
    fun cardsLoadOnlineWithTheFilterAndShowOfflineAndEmptyStates() {
        vipGirl("13100001001", "Cards15")
        // Launching offline must show the network error; refreshing after going back online loads
        // the cards.
        driver.online = false
        driver.launchSignedIn("13100001002", vip = true)
        driver.view("Network error. Please try again.")
        driver.online = true
        driver.tap("tv_empty_refresh")
        // The first card must be the VIP girl seeded above.
        driver.waitFor("the cards") { topCard() == "Cards15" }
        // Filters to girls who are VIP.
        filter("tv_filter_girl", "tv_filter_vip")
        // Liked cards never come back: once each VIP girl (other tests sign up more) is liked, none is left.
        repeat(30) { if (topCard() != null) driver.swipe("match_list_rl", 300f) }
        driver.waitFor("the empty state") { driver.find("No more people to match right now") != null }
    }

    @Test
    fun swipeRightLikesLeftPassesAndMoreCardsLoad() {
        // Twelve girls whose phones end in the two-digit index, for example 1 gives 13100001101
        // and 12 gives 13100001112. Each is given one tag through user/info/modify, whose tag
        // value is itself a JSON string.
        for (i in 1..12) server.signUp("131000011%02d".format(i), "Swipe$i", 2, "1996-01-01", "Hangzhou")
            .let { server.call(it, "POST", "user/info/modify", """{"tag":"[{\"tagId\":205,\"tag\":\"Hiking\"}]"}""") }
        driver.launchSignedIn("13100001199")
        val token = UserInfoCache.getInstance().userInfo.token
        driver.waitFor("the cards") { topCard() != null }
        // Each name is read before its swipe: right, left, right, right, which gives three likes
        // and one pass.
        val swiped = listOf(300f, -300f, 300f, 300f).map { dx -> topCard()!!.also { driver.swipe("match_list_rl", dx) } }
        driver.waitFor("three likes") { liked(token).size == 3 }
        // The liked set holds the first, third and fourth cards, and not the one passed.
        assertEquals(setOf(swiped[0], swiped[2], swiped[3]), liked(token))
        // Each swipe binds the cards again: a card shows its own tags only.
        val tags = cards().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ViewGroup>(R.id.fl_item_match_tag)
        // A seeded "Swipe" user has exactly one tag, and any other card has none.
        assertEquals(if (topCard()!!.startsWith("Swipe")) 1 else 0, tags.childCount)
        // The fourth like of the day is over the free limit.
        driver.swipe("match_list_rl", 300f)
        // tv_play marks the VIP dialog shown for the refused like.
        driver.waitFor("the VIP dialog") { driver.find("tv_play") != null }
        // Still three, so the refused like was not stored.
        assertEquals(3, liked(token).size)
        // Five cards were left: the next ones are added behind them.
        assertTrue(cards().adapter!!.itemCount > 5)
    }

    @Test
    fun aSwipeLikesTheTopCardWhileTheLikesMeStripShows() {
        // signIn returns the token before the app starts, so the fan's like below exists before
        // launch.
        val token = driver.signIn("13100001701")
        val myId = UserInfoCache.getInstance().userInfo.userId
        val fan = server.signUp("13100001711", "Fan16", 2, "1996-01-01", "Hangzhou")
        // The fan likes this user through the server with scene 1.
        server.call(fan, "POST", "user/favorite/create", "{\"scene\":1,\"favoriteUserId\":$myId}")
        server.signUp("13100001712", "Card16", 2, "1996-01-01", "Hangzhou")
        driver.launch()
        driver.waitFor("the overlay") { driver.find("tv_match_close") != null }
        driver.tap("tv_match_close")
        // Once the overlay is closed, both the strip and a card must appear.
        driver.waitFor("the strip and the cards") { driver.find("iv_like_avatar") != null && topCard() != null }
        val card = topCard()!!
        driver.swipe("match_list_rl", 300f)
        // The only stored like is the card that was on top.
        driver.waitFor("the like") { liked(token) == setOf(card) }
        // The liked card has left the top of the stack.
        assertNotEquals(card, topCard())
    }

    @Test
    fun chatWithTheTopCardIsForVip() {
        server.signUp("13100001201", "Chat17", 2, "1996-01-01", "Hangzhou")
        val token = driver.signIn("13100001202")
        driver.launch()
        driver.waitFor("the cards") { topCard() == "Chat17" }
        // Without VIP, the hi button opens the VIP dialog.
        driver.tap("iv_match_hi")
        driver.view("tv_play")
        // After paying, the app is launched again until the cached user reports isVip.
        pay(token)
        driver.launch()
        driver.waitFor("the VIP user") { UserInfoCache.getInstance().userInfo.isVip && topCard() != null }
        val name = topCard()!!
        driver.tap("iv_match_hi")
        // As VIP, the hi button opens the conversation, which shows the card's name.
        assertTrue(driver.activity is MyConversationActivity)
        driver.view(name)
    }

    @Test
    fun rewindBringsBackTheLastSwipedCardForVip() {
        server.signUp("13100001301", "Back18a", 2, "1996-01-01", "Hangzhou")
        server.signUp("13100001302", "Back18b", 2, "1996-01-01", "Hangzhou")
        driver.launchSignedIn("13100001303", vip = true)
        driver.waitFor("the cards") { topCard() != null }
        // Two left swipes pass two cards, and their names are recorded.
        val swiped = (1..2).map { topCard()!!.also { driver.swipe("match_list_rl", -300f) } }
        driver.tap("iv_match_back")
        // Rewind restores cards in reverse order, the last one passed first.
        assertEquals(swiped[1], topCard())
        driver.tap("iv_match_back")
        assertEquals(swiped[0], topCard())
    }

    @Test
    fun likesMeStripCountsFansAndOpensTheirList() {
        driver.signIn("13100001401")
        val myId = UserInfoCache.getInstance().userInfo.userId
        for (i in 1..2) {
            val fan = server.signUp("1310000141$i", "Fan20n$i", 2, "1996-01-01", "Hangzhou")
            server.call(fan, "POST", "user/favorite/create", "{\"scene\":1,\"favoriteUserId\":$myId}")
        }
        driver.launch()
        // Their likes came as notifications too: the overlay shows first.
        driver.waitFor("the overlay") { driver.find("tv_match_close") != null }
        driver.tap("tv_match_close")
        driver.waitFor("the strip") { driver.find("iv_like_avatar") != null }
        // The strip's second child holds the count text, "2" for the two fans.
        assertEquals("2", ((driver.view("iv_like_avatar") as ViewGroup).getChildAt(1) as TextView).text.toString())
        driver.tap("iv_like_avatar")
        assertTrue(driver.activity is LikeMeActivity)
    }

    @Test
    fun someoneLikingShowsTheOverlayAndAMutualLikeOpensTheChat() {
        val fan = server.signUp("13100001501", "Fan21", 2, "1996-01-01", "Hangzhou")
        driver.launchSignedIn("13100001502", vip = true)
        val myId = UserInfoCache.getInstance().userInfo.userId
        // The IM connection must be up so that the fan's like arrives while the screen is open.
        driver.waitFor("the IM connection and the cards") { IMManager.getInstance().connectionState.value == true && topCard() == "Fan21" }
        server.call(fan, "POST", "user/favorite/create", "{\"scene\":1,\"favoriteUserId\":$myId}")
        driver.waitFor("the likes-you overlay") { driver.find("tv_match_close") != null }
        // Someone liking this user shows the icon_match_like_me background.
        assertEquals(R.drawable.icon_match_like_me, background())
        driver.tap("tv_match_close")
        assertNull(driver.find("tv_match_close"))
        // Liking the fan back turns it into a mutual like, with the chat button and the mutual
        // background.
        driver.swipe("match_list_rl", 300f)
        driver.waitFor("the mutual overlay") { driver.find("tv_match_chat") != null }
        assertEquals(R.drawable.icon_match_like_mutual, background())
        driver.tap("tv_match_chat")
        assertTrue(driver.activity is MyConversationActivity)
        driver.view("Fan21")
    }

    @Test
    fun othersGetTheVipDialogForRewindAndTheOverlaysChat() {
        val fan = server.signUp("13100001601", "Fan21b", 2, "1996-01-01", "Hangzhou")
        driver.launchSignedIn("13100001602")
        val myId = UserInfoCache.getInstance().userInfo.userId
        driver.waitFor("the IM connection and the cards") { IMManager.getInstance().connectionState.value == true && topCard() != null }
        val passed = topCard()
        driver.swipe("match_list_rl", -300f)
        // Without VIP, rewind after a pass opens the VIP dialog; back closes it and the passed
        // card stays gone.
        driver.tap("iv_match_back")
        driver.view("tv_play")
        driver.back()
        assertNull(driver.find("tv_play"))
        assertNotEquals(passed, topCard())
        server.call(fan, "POST", "user/favorite/create", "{\"scene\":1,\"favoriteUserId\":$myId}")
        driver.waitFor("the likes-you overlay") { driver.find("tv_match_chat") != null }
        // Chatting from the overlay also needs VIP, so the conversation does not open.
        driver.tap("tv_match_chat")
        driver.view("tv_play")
        assertFalse(driver.activity is MyConversationActivity)
    }

    /**
     * The resource id the iv_bg drawable was created from, used to tell the overlays apart.
     */
    private fun background(): Int = shadowOf((driver.view("iv_bg") as ImageView).drawable).createdFromResId

    private fun vipGirl(phone: String, name: String) {
        val token = server.signUp(phone, name, 2, "1996-01-01", "Hangzhou")
        pay(token)
    }

    /**
     * Creates a vip_month order and marks it paid on the server; check fails the test if marking
     * returns false.
     */
    private fun pay(token: String) {
        val order = JsonParser.parseString(server.call(token, "POST", "order/wx/create", "{\"productId\":\"vip_month\"}"))
        check(server.markOrderPaid(order.asJsonObject["data"].asJsonObject["orderNo"].asString))
    }

    private fun filter(vararg choices: String) {
        driver.tap("iv_match_filter")
        choices.forEach { driver.tap(it) }
        driver.tap("tv_confirm")
        // idle(1000) runs after confirming, before the caller's next step.
        driver.idle(1000)
    }

    /**
     * data may be an object holding dataList or a bare array, and both are read into a set of
     * nicknames.
     */
    private fun liked(token: String): Set<String> =
        JsonParser.parseString(server.call(token, "GET", "user/favorite/list?pageIndex=1&pageSize=50", null)).asJsonObject["data"]
            .let { if (it.isJsonObject) it.asJsonObject["dataList"] else it }.asJsonArray
            .map { it.asJsonObject["nickname"].asString }.toSet()

    private fun cards() = driver.view("match_list_rl") as RecyclerView

    /**
     * Null when the list or its first holder is missing, so waitFor can poll it before the cards
     * load.
     */
    private fun topCard(): String? = (driver.find("match_list_rl") as RecyclerView?)?.findViewHolderForAdapterPosition(0)
        ?.itemView?.findViewById<TextView>(R.id.tv_item_match_name)?.text?.toString()
}
