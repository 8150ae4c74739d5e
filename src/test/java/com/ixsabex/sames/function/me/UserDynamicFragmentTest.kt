package com.ixsabex.sames.function.me

import com.ixsabex.sames.AppDriver
import androidx.recyclerview.widget.RecyclerView
import com.ixsabex.sames.MainActivity
import com.ixsabex.sames.R
import com.ixsabex.sames.function.dynamic.DynamicKit.post
import com.ixsabex.sames.function.dynamic.DynamicKit.pull
import com.ixsabex.sames.function.dynamic.DynamicKit.rowCount
import com.ixsabex.sames.function.dynamic.DynamicKit.tap
import com.ixsabex.sames.function.dynamic.DynamicKit.texts
import com.ixsabex.sames.function.dynamic.PublishDynamicsActivity
import com.ixsabex.sames.function.dynamic.adapter.UserDynamicAdapter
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

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun myDynamicsOfferPublishingWhenEmptyThenRefreshAndLoadMore() {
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
        d.pull()
        assertEquals(10, d.rowCount())
        assertEquals("Mine 12", ((d.view("rv_list") as RecyclerView).adapter as UserDynamicAdapter).items.first().title)
        d.pull(up = true)
        assertEquals(12, d.rowCount())
    }
}
