/*
 * Tests the article detail screen opened from the Read feed. It checks the article's place in its
 * compilation, the more button that only the author sees, and the collect icon following each
 * server reply.
 */
package com.ixsabex.sames.function.read

import com.ixsabex.sames.AppDriver
import com.ixsabex.sames.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReadDetailActivityTest {
    @Test
    fun detailShowsTheArticlesPlaceInItsCompilationAndMoreOnlyOnOwnArticles() {
        val writer = writer("13120000102")
        val series = compilation(writer, "Detail series")
        publish(writer, "Detail part one", series)
        publish(writer, "Detail part two", series)
        val d = AppDriver()
        d.launchSignedIn("13120000002")
        d.tap("Read")
        d.tap("Detail part two")
        // The second of two articles in one compilation shows as 2/2; an article outside any
        // compilation shows 1/1 further down.
        assertEquals("2/2", d.text("tv_compilation_num"))
        // Another writer's article offers no more button.
        assertNull(d.find("iv_more"))
        // Opening the detail records one read for this viewer, which the server's reading list
        // reports.
        assertEquals(1, api(myToken(), "GET", "article/read/list/my?pageIndex=1&pageSize=20").asJsonArray.size())

        d.tap("iv_black")
        publish(myToken(), "Detail my own")
        // The feed was loaded before this article existed, so a refresh is needed before it can be
        // tapped.
        d.pull(down = true)
        d.tap("Detail my own")
        assertEquals("1/1", d.text("tv_compilation_num"))
        assertTrue(d.view("iv_more").isShown)
    }

    @Test
    fun collectIconFollowsTheServersAnswer() {
        val id = publish(writer("13120000103"), "Collect me")
        val d = AppDriver()
        d.launchSignedIn("13120000003")
        d.tap("Read")
        d.tap("Collect me")
        // The shadow drawable's resource id tells the empty icon from the filled one.
        assertEquals(R.drawable.icon_article_collect, d.image("iv_collect"))
        d.tap("iv_collect")
        assertEquals(R.drawable.icon_article_collected, d.image("iv_collect"))
        val collected = api(myToken(), "GET", "article/collect/list/my?pageIndex=1&pageSize=20").asJsonArray
        // Each entry in the collected list wraps its article in an "article" object, and the first
        // entry must be the one just collected.
        assertEquals(id, collected[0].asJsonObject["article"].asJsonObject["articleId"].asInt)
        d.tap("iv_collect")
        assertEquals(R.drawable.icon_article_collect, d.image("iv_collect"))
        // A second tap uncollects, leaving the server's list empty.
        assertEquals(0, api(myToken(), "GET", "article/collect/list/my?pageIndex=1&pageSize=20").asJsonArray.size())
    }
}
