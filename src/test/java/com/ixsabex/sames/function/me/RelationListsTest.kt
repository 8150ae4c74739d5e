/*
 * Covers the Like me, Viewed me, My likes and black list screens. Helpers create other users on
 * AppDriver.server and have them like, view or be blocked by the signed-in user before the screens
 * are opened from the Me tab. Whether the VIP offer is showing is detected through vipOffered.
 * That decides what a user without VIP may open: fans stay hidden and only mutual visitors open a
 * profile.
 */
package com.ixsabex.sames.function.me

import com.ixsabex.sames.AppDriver
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.star.common.utils.userhelper.UserInfoCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RelationListsTest {
    private val server = AppDriver.server

    /** Signs [phone] up as [name] and has them like the signed-in user; returns their token. */
    private fun fan(phone: String, name: String): String {
        val token = server.signUp(phone, name, 2, "1996-01-01", "Hangzhou")
        // Reads the signed-in user's id from UserInfoCache, so it must run after launchSignedIn.
        server.call(token, "POST", "user/favorite/create", """{"favoriteUserId":${UserInfoCache.getInstance().userInfo.userId}}""")
        return token
    }

    /**
     * True when iv_wx is found, which these tests take as the VIP purchase offer being on screen.
     */
    private fun vipOffered(d: AppDriver) = d.find("iv_wx") != null

    @Test
    fun vipSeesWhoLikesThemAndOpensTheirProfile() {
        val d = AppDriver()
        d.launchSignedIn("13140000121", vip = true)
        fan("13140000122", "Carol")
        d.tap("Me")
        d.tap("Like me")
        d.waitFor("the fans") { d.find("Carol") != null }
        // One fan gives a count of （1）, written with full-width parentheses.
        assertEquals("（1）", (d.view("tv_num") as android.widget.TextView).text)
        d.tap("Carol")
        assertEquals("ProfileActivity", d.activity.javaClass.simpleName)
        assertNotNull(d.find("Carol"))
    }

    @Test
    fun likesMeHidesFansFromNonVipAndGatesRowsAndLoadMore() {
        val d = AppDriver()
        d.launchSignedIn("13140000131")
        fan("13140000132", "Dora")
        d.tap("Me")
        d.tap("Like me")
        d.waitFor("the fans") { d.find("iv_avatar") != null }
        // A user without VIP gets rows with avatars but no fan names.
        assertNull(d.find("Dora"))
        d.tap("iv_avatar")
        // Tapping a hidden row brings up the offer, and it is gone after back; triggering load
        // more brings it up again.
        assertEquals(true, vipOffered(d))
        d.back()
        assertEquals(false, vipOffered(d))
        (d.view("srl_layout") as SmartRefreshLayout).autoLoadMore()
        // Load more is triggered on the refresh layout itself, and two seconds of driver time let
        // it run.
        d.advance(2000)
        assertEquals(true, vipOffered(d))
    }

    @Test
    fun nonVipOpensOnlyMutualVisitors() {
        val d = AppDriver()
        d.launchSignedIn("13140000141")
        val me = UserInfoCache.getInstance().userInfo
        val mutual = fan("13140000142", "Erin")
        val stranger = server.signUp("13140000143", "Fay", 2, "1996-01-01", "Hangzhou")
        // Both users view me, but only one of them is also liked back, which makes that visitor
        // mutual.
        listOf(mutual, stranger).forEach { server.call(it, "GET", "user/detail?queryUserId=${me.userId}", null) }
        server.call(me.token, "POST", "user/favorite/create", """{"favoriteUserId":${AppDriver.userId(mutual)}}""")
        d.tap("Me")
        d.tap("Viewed me")
        d.waitFor("the visitors") { d.find("Fay") != null }
        d.tap("Fay")
        // Tapping the non-mutual visitor keeps a user without VIP on LookMeActivity and shows the
        // offer. The mutual one opens the profile.
        assertEquals("LookMeActivity" to true, d.activity.javaClass.simpleName to vipOffered(d))
        d.back()
        d.tap("Erin")
        assertEquals("ProfileActivity", d.activity.javaClass.simpleName)
    }

    @Test
    fun myLikesListsLikedUsersAndUnlockOpensVip() {
        val d = AppDriver()
        d.launchSignedIn("13140000151")
        val liked = server.signUp("13140000152", "Gina", 2, "1996-01-01", "Hangzhou")
        server.call(UserInfoCache.getInstance().userInfo.token, "POST", "user/favorite/create", """{"favoriteUserId":${AppDriver.userId(liked)}}""")
        d.tap("Me")
        d.tap("My likes")
        d.waitFor("my likes") { d.find("Gina") != null }
        // Unlocking a like leads to MyVipActivity.
        d.tap("Unlock my like")
        assertEquals("MyVipActivity", d.activity.javaClass.simpleName)
    }

    @Test
    fun blacklistUnblockRemovesTheRow() {
        val d = AppDriver()
        d.launchSignedIn("13140000161")
        val me = UserInfoCache.getInstance().userInfo
        val blocked = server.signUp("13140000162", "Hana", 2, "1996-01-01", "Hangzhou")
        // defriendStatus 1 puts the user on the black list before the screen is opened.
        server.call(me.token, "POST", "user/defriend/save", """{"defriendUserId":${AppDriver.userId(blocked)},"defriendStatus":1}""")
        d.tap("Me")
        d.tap("iv_setting")
        d.tap("Black list")
        d.waitFor("the blocked user") { d.find("Hana") != null }
        d.tap("tv_relieve")
        d.waitFor("the row to go") { d.find("Hana") == null }
        assertEquals("Unblocked", d.toast())
        // After unblocking, the server's black list is an empty JSON array.
        assertEquals("[]", com.google.gson.JsonParser.parseString(server.call(me.token, "GET", "user/defriend/List", null))
            .asJsonObject["data"].toString())
    }
}
