/*
 * Checks the Me tab for a signed-in user. Relations and profile fields are set up directly on
 * AppDriver.server with API calls, and only then is the tab opened. The header numbers, the
 * profile completion and the VIP price are then read from their views. Each shortcut is checked to
 * open the screen its label names.
 */
package com.ixsabex.sames.function.me

import com.ixsabex.sames.AppDriver
import com.star.common.utils.userhelper.UserInfoCache
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MeFragmentTest {
    private val server = AppDriver.server

    @Test
    fun headerShowsCountsCompletionAndCheapestVipPrice() {
        val d = AppDriver()
        d.launchSignedIn("13140000101")
        val me = UserInfoCache.getInstance().userInfo
        server.call(me.token, "POST", "user/info/modify", """{"slogan":"Hello there","height":175}""")
        val others = (2..4).map { server.signUp("1314000010$it", "Other$it", 2, "1996-01-01", "Hangzhou") }
        others.forEach { server.call(it, "GET", "user/detail?queryUserId=${me.userId}", null) }
        others.take(2).forEach { server.call(it, "POST", "user/favorite/create", """{"favoriteUserId":${me.userId}}""") }
        server.call(me.token, "POST", "user/favorite/create", """{"favoriteUserId":${AppDriver.userId(others[2])}}""")

        d.tap("Me")
        d.waitFor("the header") { d.find("Hello there") != null }
        val shown = listOf("tv_like_me_num", "tv_my_like_num", "tv_look_me_num", "tv_edit", "tv_vip_one", "tv_vip")
            .map { (d.view(it) as android.widget.TextView).text.toString() }
        // 25 base + 20 slogan + 10 height
        assertEquals(listOf("2", "1", "3", "55%", "VIP from 30", "Open now"), shown)
    }

    @Test
    fun shortcutsOpenTheScreensTheirLabelsName() {
        val d = AppDriver()
        d.launchSignedIn("13140000111")
        d.tap("Me")
        // Each target is tapped, the top activity's class name is recorded, and back is pressed,
        // so every tap starts from the Me tab again. Open now and iv_me_vip both lead to
        // MyVipActivity.
        val opened = listOf("iv_setting", "iv_me_vip", "tv_edit", "Like me", "My likes", "Viewed me", "Open now",
            "Record a voice greeting", "iv_publish_dynamics").map {
            d.tap(it)
            d.activity.javaClass.simpleName.also { d.back() }
        }
        assertEquals(listOf("SettingActivity", "MyVipActivity", "ModifyInfoActivity", "LikeMeActivity", "MyLikeActivity",
            "LookMeActivity", "MyVipActivity", "MyVoiceActivity", "PublishDynamicsActivity"), opened)
    }
}
