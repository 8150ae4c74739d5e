package com.ixsabex.sames.function.dynamic

import com.ixsabex.sames.AppDriver
import com.ixsabex.sames.MainActivity
import com.ixsabex.sames.R
import com.ixsabex.sames.function.dynamic.DynamicKit.call
import com.ixsabex.sames.function.dynamic.DynamicKit.newest
import com.ixsabex.sames.function.dynamic.DynamicKit.pickPictures
import com.ixsabex.sames.function.dynamic.DynamicKit.post
import com.ixsabex.sames.function.dynamic.DynamicKit.tap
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
class TopicActivityTest {
    private val d = AppDriver()

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    private fun openTopics(phone: String) {
        d.launchSignedIn(phone)
        d.waitFor("the main screen") { d.activity is MainActivity }
        d.tap("Posts")
        d.tap("Topics")
    }

    @Test
    fun aTopicFromTheTabListsItsDynamicsAndParticipatingPublishesInIt() {
        val host = user("13110000301", "Glider")
        val topicId = topic(host, "Glide 31")["topicId"].asLong
        val ids = (0..5).map { post(host, "Glide post $it", topicId) }
        call(host, "POST", "comment/circle/save", "{\"circleId\":${ids[0]},\"content\":\"Popular\"}")
        post(host, "Off topic")
        openTopics("13110000302")
        d.tap("#Glide 31")
        assertTrue(d.activity is TopicActivity)
        d.waitFor("the topic's popular") { d.texts("tv_item_title").firstOrNull() == "Glide post 0" }
        d.tap("Newest")
        d.waitFor("the topic's newest") { d.texts("tv_item_title").firstOrNull().let { it != null && it != "Glide post 0" } }
        assertTrue(d.texts("tv_item_title").all { it.startsWith("Glide post") })
        d.tap("tv_participate")
        assertEquals(listOf("#Glide 31"), d.texts("tv_select_topic"))
        d.type("et_content", "Joining in")
        d.tap("tv_publish")
        d.waitFor("the topic again") { d.activity is TopicActivity }
        assertEquals(topicId, newest(UserInfoCache.getInstance().userInfo.token)["topic"].asJsonObject["topicId"].asLong)
    }

    @Test
    fun creatingATopicChecksNameDescriptionAndImageThenUploadsTheImageAndATakenNameFails() {
        topic(user("13110000304", "First sailor"), "Sail 32")
        openTopics("13110000303")
        d.tap("tv_upload")
        assertTrue(d.activity is TopicCreateActivity)
        d.tap("tv_submit")
        assertEquals(text(R.string.string_import_topic_name_hint), d.toast())
        d.type("et_name", "Sail 33")
        d.tap("tv_submit")
        assertEquals(text(R.string.string_topic_description_hint), d.toast())
        d.type("et_description", "Wind and water")
        d.tap("tv_submit")
        assertEquals(text(R.string.string_topic_background_hint), d.toast())
        d.tap("iv_img")
        d.pickPictures(64 to 48)
        d.type("et_name", "Sail 32")
        d.tap("tv_submit")
        d.waitFor("the refusal") { d.toast() == text(R.string.string_create_failed) }
        assertTrue(d.activity is TopicCreateActivity)
        d.type("et_name", "Sail 33")
        d.tap("tv_submit")
        d.waitFor("the topic list again") { d.activity is MainActivity }
        assertEquals(text(R.string.string_create_success), d.toast())
        val made = call(UserInfoCache.getInstance().userInfo.token, "GET", "topic/list")["data"].asJsonArray
            .map { it.asJsonObject }.single { it["topicName"].asString == "Sail 33" }
        assertEquals("Wind and water", made["topicIntroduction"].asString)
        assertTrue(made["topicPic"].asString.startsWith(AppDriver.server.rootUrl()))
    }
}
