package com.ixsabex.sames.function.dynamic

import android.net.ConnectivityManager
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixsabex.sames.AppDriver
import com.ixsabex.sames.R
import com.ixsabex.sames.function.dynamic.DynamicKit.call
import com.ixsabex.sames.function.dynamic.DynamicKit.id
import com.ixsabex.sames.function.dynamic.DynamicKit.post
import com.ixsabex.sames.function.dynamic.DynamicKit.pull
import com.ixsabex.sames.function.dynamic.DynamicKit.rowCount
import com.ixsabex.sames.function.dynamic.DynamicKit.tap
import com.ixsabex.sames.function.dynamic.DynamicKit.texts
import com.ixsabex.sames.function.dynamic.DynamicKit.topic
import com.ixsabex.sames.function.dynamic.DynamicKit.user
import com.ixsabex.sames.function.dynamic.adapter.DynamicAdapter
import com.ixsabex.sames.MainActivity
import com.ixsabex.sames.function.profile.ProfileActivity
import com.star.common.utils.userhelper.UserInfoCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DynamicFragmentTest {
    private val d = AppDriver()

    private fun openFeed(phone: String, tab: String = "Newest") {
        d.launchSignedIn(phone)
        d.waitFor("the main screen") { d.activity is MainActivity }
        d.tap("Posts")
        d.tap(tab)
    }

    @Test
    fun uploadOpensPublishingOnFeedTabsAndTopicCreationOnTheTopicTab() {
        openFeed("13110000101", "Recommended")
        d.tap("tv_upload")
        assertTrue(d.activity is PublishDynamicsActivity)
        d.back()
        d.tap("Topics")
        assertEquals("Create", d.texts("tv_upload").single())
        d.tap("tv_upload")
        assertTrue(d.activity is TopicCreateActivity)
    }

    @Test
    fun pullToRefreshReloadsTheFirstPageAndLoadMoreAppendsTheNext() {
        val author = user("13110000102", "Feeder")
        repeat(12) { post(author, "Feed ${it + 1}") }
        openFeed("13110000103")
        fun titles() = ((d.view("rv_list") as RecyclerView).adapter as DynamicAdapter).items.map { it!!.circle!!.title }
        assertEquals(10, d.rowCount())
        d.pull(up = true)
        assertTrue(d.rowCount() > 10)
        assertTrue(titles().containsAll((1..12).map { "Feed $it" }))
        post(author, "Feed 13")
        d.pull()
        assertEquals(10, d.rowCount())
        assertTrue("Feed 13" in titles())
    }

    @Test
    fun anEmptyFeedSaysSoAndOfflineOffersARetry() {
        val author = user("13110000104", "Liked author")
        post(author, "For my fans")
        openFeed("13110000105", "Liked")
        assertEquals(listOf("No posts yet"), d.texts("tv_empty_hint"))
        assertNull(d.find("tv_empty_refresh"))

        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = network.activeNetworkInfo
        shadowOf(network).setActiveNetworkInfo(null)
        d.pull()
        assertEquals(listOf("Network error. Please try again."), d.texts("tv_empty_hint"))
        shadowOf(network).setActiveNetworkInfo(online)
        val me = UserInfoCache.getInstance().userInfo
        call(me.token, "POST", "user/favorite/create", "{\"scene\":1,\"favoriteUserId\":${id(author)}}")
        d.tap("tv_empty_refresh")
        assertEquals(listOf("For my fans"), d.texts("tv_item_title"))
    }

    @Test
    fun rowTapsOpenTheDetailTheTopicAndTheAuthorWithTheirDynamics() {
        val author = user("13110000106", "Topical")
        post(author, "On topic", topic(author, "Rowing 26")["topicId"].asLong)
        openFeed("13110000107")
        for ((target, screen) in listOf("iv_item_discuss" to DynamicDetailActivity::class.java, "tv_item_name" to
                DynamicDetailActivity::class.java, "tv_item_topic" to TopicActivity::class.java, "iv_item_icon" to ProfileActivity::class.java)) {
            d.tap(target)
            assertEquals(target, screen, d.activity.javaClass)
            if (screen == ProfileActivity::class.java) d.waitFor("the author's dynamics") { d.texts("tv_item_title") == listOf("On topic") }
            d.back()
        }
    }

    @Test
    fun aLikeFromTheFeedShowsItsCountAndIconAndAnUnlikeTakesThemBack() {
        val author = user("13110000108", "Likeable")
        val id = post(author, "Like me")
        openFeed("13110000109")
        fun icon() = shadowOf((d.view("iv_item_like") as ImageView).drawable).createdFromResId
        d.tap("iv_item_like")
        assertEquals(listOf("1"), d.texts("tv_item_like_num"))
        assertEquals(R.drawable.icon_dynamic_liked, icon())
        assertEquals(1, call(author, "GET", "circle/detail/$id")["data"].asJsonObject["circle"].asJsonObject["likeCount"].asInt)
        d.tap("iv_item_like")
        assertEquals(listOf("0"), d.texts("tv_item_like_num"))
        assertEquals(R.drawable.icon_dynamic_like, icon())
    }
}
