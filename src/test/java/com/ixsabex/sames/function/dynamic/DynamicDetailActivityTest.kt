package com.ixsabex.sames.function.dynamic

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixsabex.sames.AppDriver
import com.ixsabex.sames.MainActivity
import com.ixsabex.sames.R
import com.ixsabex.sames.function.dynamic.DynamicKit.call
import com.ixsabex.sames.function.dynamic.DynamicKit.child
import com.ixsabex.sames.function.dynamic.DynamicKit.id
import com.ixsabex.sames.function.dynamic.DynamicKit.post
import com.ixsabex.sames.function.dynamic.DynamicKit.row
import com.ixsabex.sames.function.dynamic.DynamicKit.tap
import com.ixsabex.sames.function.dynamic.DynamicKit.tapIn
import com.ixsabex.sames.function.dynamic.DynamicKit.texts
import com.ixsabex.sames.function.dynamic.DynamicKit.topic
import com.ixsabex.sames.function.dynamic.DynamicKit.user
import com.ixsabex.sames.pay.dailog.VipDialog
import com.star.common.utils.userhelper.UserInfoCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DynamicDetailActivityTest {
    private val d = AppDriver()

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    private fun openFeed(phone: String, vip: Boolean = false) {
        d.launchSignedIn(phone, vip = vip)
        d.waitFor("the main screen") { d.activity is MainActivity }
        d.tap("Posts")
        d.tap("Newest")
    }

    private fun openDetail(phone: String, title: String) {
        openFeed(phone)
        d.tapIn(title, "iv_item_discuss")
        d.waitFor("the detail") { d.activity is DynamicDetailActivity && d.texts("tv_content") == listOf(title) }
    }

    @Test
    fun theDetailShowsTheDynamicItsPicturesFollowTheThumbnailsAndANewCommentGoesOnTop() {
        val author = user("13110000401", "Writer")
        post(author, "Look here", topic(author, "Detail 34")["topicId"].asLong, pictures = 2)
        openDetail("13110000402", "Look here")
        assertEquals(listOf("Writer"), d.texts("tv_name"))
        assertTrue(d.texts("tv_topic").single().contains("Detail 34"))
        assertEquals(listOf(text(R.string.string_empty_not_discuss)), d.texts("tv_empty_hint"))
        val thumbs = d.view("recyclerView") as RecyclerView
        for (i in listOf(1, 0)) {
            d.advance(600)
            thumbs.findViewHolderForAdapterPosition(i)!!.itemView.child("iv_photo").performClick()
            d.advance(600)
            assertEquals(i, (d.view("vp_pics") as ViewPager2).currentItem)
        }
        d.tap("tv_post_comment")
        d.type("edit_tv", "Nice one")
        d.enter("edit_tv", EditorInfo.IME_ACTION_SEND)
        d.waitFor("the comment") { d.texts("first_tvCommentContent") == listOf("Nice one") }
        assertEquals(text(R.string.string_comment_success), d.toast())
        assertNull(d.find("tv_empty_hint"))
        d.tap("first_tvReply")
        d.type("edit_tv", "And another thing")
        d.enter("edit_tv", EditorInfo.IME_ACTION_SEND)
        d.waitFor("the reply to the new comment") { d.texts("second_tvCommentContent") == listOf("And another thing") }
        d.tap("iv_black")
        assertEquals("2", (d.row("Look here").child("tv_item_discuss_num") as TextView).text.toString())
    }

    @Test
    fun repliesUnfoldFiveAtATimeFoldAgainAndANewReplyGoesUnderItsComment() {
        val author = user("13110000403", "Threader")
        val id = post(author, "Threaded")
        val top = call(author, "POST", "comment/circle/save", "{\"circleId\":$id,\"content\":\"Top comment\"}")["data"].asJsonObject["commentId"].asLong
        repeat(7) {
            call(author, "POST", "comment/circle/reply", "{\"type\":2,\"circleId\":$id,\"content\":\"Reply $it\",\"parentId\":$top,\"replyCommentId\":$top}")
        }
        openDetail("13110000404", "Threaded")
        d.waitFor("the comment") { d.texts("first_tvCommentContent") == listOf("Top comment") }
        assertEquals(emptyList<String>(), d.texts("second_tvCommentContent"))
        d.tap("more_layoutOpen")
        d.waitFor("five replies") { d.texts("second_tvCommentContent").size == 5 }
        d.tap("more_layoutOpen")
        d.waitFor("all replies") { d.texts("second_tvCommentContent").size == 7 }
        d.tap("more_layoutClose")
        assertEquals(emptyList<String>(), d.texts("second_tvCommentContent"))

        d.tap("first_tvReply")
        d.type("edit_tv", "My answer")
        d.enter("edit_tv", EditorInfo.IME_ACTION_SEND)
        d.waitFor("the reply") { "My answer" in d.texts("second_tvCommentContent") }
        d.tap("second_tvReply")
        d.type("edit_tv", "Answer to the answer")
        d.enter("edit_tv", EditorInfo.IME_ACTION_SEND)
        d.waitFor("the second reply") { "Answer to the answer" in d.texts("second_tvCommentContent") }
        val replies = call(author, "GET", "comment/circle/reply/list?pageIndex=1&pageSize=20&commentId=$top")["data"].asJsonArray
            .map { it.asJsonObject }
        val me = id(UserInfoCache.getInstance().userInfo.token)
        assertEquals(id(author), replies.single { it["content"].asString == "My answer" }["toUser"].asJsonObject["userId"].asLong)
        assertEquals(me, replies.single { it["content"].asString == "Answer to the answer" }["toUser"].asJsonObject["userId"].asLong)
    }

    @Test
    fun aLikeInTheDetailCountsAndFavoritingTheAuthorTurnsTheButtonIntoChat() {
        val author = user("13110000405", "Crush")
        val id = post(author, "Like this")
        openDetail("13110000406", "Like this")
        d.tap("iv_like")
        d.waitFor("the like") { d.texts("tv_like_num") == listOf("1") }
        assertEquals(1, call(author, "GET", "circle/detail/$id")["data"].asJsonObject["circle"].asJsonObject["likeCount"].asInt)
        d.tap("tv_like")
        d.waitFor("the chat button") { d.texts("tv_like") == listOf(text(R.string.string_go_chat)) }
        d.tap("tv_like")
        assertEquals(id(author), d.activity.intent.getLongExtra("user_uid", 0))
    }

    @Test
    fun favoritingPastTheFreeDailyLimitOffersVip() {
        val author = user("13110000407", "Popular")
        post(author, "Past the limit")
        val others = (1..3).map { user("1311000042$it", "Other $it") }
        openFeed("13110000411")
        val me = UserInfoCache.getInstance().userInfo.token
        others.forEach { call(me, "POST", "user/favorite/create", "{\"scene\":1,\"favoriteUserId\":${id(it)}}") }
        d.tapIn("Past the limit", "iv_item_discuss")
        d.waitFor("the detail") { d.texts("tv_content") == listOf("Past the limit") }
        d.tap("tv_like")
        d.waitFor("the VIP offer") { (d.activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.any { it is VipDialog } }
        assertTrue(d.toast()!!.contains("VIP"))
    }

    @Test
    fun thePreviewPagerAndItsThumbnailsFollowEachOther() {
        val author = user("13110000412", "Pictured")
        post(author, "Three pictures", pictures = 3)
        openFeed("13110000413")
        (d.row("Three pictures").child("iv_item_img_content") as ViewGroup).getChildAt(0).performClick()
        d.idle()
        assertTrue(d.activity is MediaPreviewActivity)
        val pager = d.view("viewPager2") as ViewPager2
        val thumbs = d.view("recyclerView") as RecyclerView
        fun thumb(i: Int) = thumbs.findViewHolderForAdapterPosition(i)!!.itemView
        fun marked() = (0 until 3).filter { thumb(it).child("iv_select").visibility == View.VISIBLE }
        for (i in listOf(2, 0)) {
            d.advance(600)
            thumb(i).child("iv_photo").performClick()
            d.advance(600)
            assertEquals(i, pager.currentItem)
            assertEquals(listOf(i), marked())
        }
        pager.currentItem = 1
        d.advance(600)
        assertEquals(listOf(1), marked())
    }
}
