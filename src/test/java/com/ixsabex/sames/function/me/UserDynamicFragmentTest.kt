/*
 * Checks the signed-in user's own dynamics on the Me tab, using the DynamicKit helpers to post,
 * pull and read rows. The empty state offers publishing. Twelve posts are then made through the
 * server. A pull-down refresh shows the first page of 10, a pull-up loads the rest, and a like on
 * the first row reaches the server.
 */
package com.ixsabex.sames.function.me

import com.ixsabex.sames.AppDriver
import com.ixsabex.sames.MainActivity
import com.ixsabex.sames.R
import com.ixsabex.sames.function.dynamic.DynamicKit.call
import com.ixsabex.sames.function.dynamic.DynamicKit.post
import com.ixsabex.sames.function.dynamic.DynamicKit.pull
import com.ixsabex.sames.function.dynamic.DynamicKit.rowCount
import com.ixsabex.sames.function.dynamic.DynamicKit.texts
import com.ixsabex.sames.function.dynamic.PublishDynamicsActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.star.common.utils.userhelper.UserInfoCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserDynamicFragmentTest {
    private val d = AppDriver()

    /**
     * Resolves string resources, so the hints are compared with the app's own text.
     */
    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun myDynamicsOfferPublishingWhenEmptyThenRefreshLoadMoreAndTakeLikes() {
        d.launchSignedIn("13110000601")
        d.waitFor("the main screen") { d.activity is MainActivity }
        d.tap("Me")
        assertEquals(listOf(text(R.string.string_empty_not_user_dynamic_data)), d.texts("tv_empty_hint"))
        assertEquals(listOf(text(R.string.string_one_click_publish)), d.texts("tv_empty_refresh"))
        d.tap("tv_empty_refresh")
        assertTrue(d.activity is PublishDynamicsActivity)
        d.back()
        val me = UserInfoCache.getInstance().userInfo.token
        repeat(12) { post(me, "Mine ${it + 1}") }
        // Pulled down where it shows below the header, the list refreshes.
        d.drag("rv_list", 600f)
        // Each poll advances 100 ms until the refresh has settled back to None and the first page
        // of 10 rows is in.
        d.waitFor("the refresh") { d.advance(100); (d.view("srl_layout") as RefreshLayout).state == RefreshState.None && d.rowCount() == 10 }
        assertEquals(10, d.rowCount())
        // Newest first: the 12th post tops the list.
        assertEquals("Mine 12", d.texts("tv_item_title").first())
        d.pull(up = true)
        // Loading more brings in the remaining 2 of the 12.
        assertEquals(12, d.rowCount())
        d.tap("iv_item_like")
        d.waitFor("the like") { d.texts("tv_item_like_num").first() == "1" }
        // The server's newest dynamic, the only item of a one-item page, carries the like.
        assertEquals(1, call(me, "GET", "user/circle/list?pageIndex=1&pageSize=1")["data"].asJsonArray[0].asJsonObject["likeCount"].asInt)
    }
}
