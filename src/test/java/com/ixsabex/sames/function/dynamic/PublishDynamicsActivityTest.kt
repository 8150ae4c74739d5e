package com.ixsabex.sames.function.dynamic

import com.ixsabex.sames.AppDriver
import com.ixsabex.sames.MainActivity
import com.ixsabex.sames.R
import com.ixsabex.sames.function.dynamic.DynamicKit.newest
import com.ixsabex.sames.function.dynamic.DynamicKit.pickPictures
import com.ixsabex.sames.function.dynamic.DynamicKit.post
import com.ixsabex.sames.function.dynamic.DynamicKit.pull
import com.ixsabex.sames.function.dynamic.DynamicKit.tap
import com.ixsabex.sames.function.dynamic.DynamicKit.tapIn
import com.ixsabex.sames.function.dynamic.DynamicKit.texts
import com.ixsabex.sames.function.dynamic.DynamicKit.topic
import com.ixsabex.sames.function.dynamic.DynamicKit.user
import com.star.common.utils.userhelper.UserInfoCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PublishDynamicsActivityTest {
    private val d = AppDriver()

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    private fun openPublish(phone: String) {
        d.launchSignedIn(phone)
        d.waitFor("the main screen") { d.activity is MainActivity }
        d.tap("Posts")
        d.tap("Newest")
        d.tap("tv_upload")
    }

    @Test
    fun publishNeedsTextOrPicturesThenUploadsThemAndTheFeedShowsTheNewDynamic() {
        openPublish("13110000201")
        d.tap("tv_publish")
        assertEquals(text(R.string.string_dynamics_publish_hint), d.toast())
        d.tap("+")
        d.pickPictures(40 to 30, 20 to 20)
        d.type("et_content", "Two pictures")
        d.tap("tv_publish")
        d.waitFor("the feed again") { d.activity is MainActivity }
        assertEquals(text(R.string.string_publish_success), d.toast())
        val mine = newest(UserInfoCache.getInstance().userInfo.token)
        assertEquals("Two pictures", mine["title"].asString)
        val files = mine["circleFileList"].asJsonArray.map { it.asJsonObject }
        assertEquals(2, files.size)
        assertTrue(files.all { it["fileUrl"].asString.startsWith(AppDriver.server.rootUrl()) })
        d.pull()
        assertEquals("Two pictures", d.texts("tv_item_title").first())
    }

    @Test
    fun theTopicTakenInTheDialogGoesWithTheDynamic() {
        val host = user("13110000202", "Kayaker")
        val topicId = topic(host, "Kayak 30")["topicId"].asLong
        repeat(5) { post(host, "Kayak $it", topicId) }
        openPublish("13110000203")
        d.tap("tv_select_topic")
        d.tapIn("#Kayak 30", "tv_join")
        assertEquals(listOf("#Kayak 30"), d.texts("tv_select_topic"))
        d.type("et_content", "Paddling")
        d.tap("tv_publish")
        d.waitFor("the feed again") { d.activity is MainActivity }
        assertEquals(topicId, newest(UserInfoCache.getInstance().userInfo.token)["topic"].asJsonObject["topicId"].asLong)
    }
}
