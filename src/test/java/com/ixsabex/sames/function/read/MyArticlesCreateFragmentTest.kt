/*
 * Tests the creations tab of the personal article screen: the empty state and its write shortcut,
 * the stats and lists once content exists, and filtering and ordering of the user's own articles.
 * Content is made through the API while the screen is already showing, so the screen only sees it
 * after a pull-to-refresh.
 */
package com.ixsabex.sames.function.read

import com.ixsabex.sames.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyArticlesCreateFragmentTest {
    @Test
    fun creationsCentreShowsStatsAndListsWhenEitherListHasItems() {
        val d = AppDriver()
        d.launchSignedIn("13120000010")
        d.tap("Read")
        d.tap("iv_me")
        d.tap("Creations")
        // The empty hint shows while both lists are empty; the compilation and article created
        // below bring the lists back.
        assertEquals("You have not written any articles yet", d.text("tv_empty_hint"))
        d.tap("Start writing")
        assertTrue(d.activity is ArticlePublishActivity)
        d.tap("iv_black")

        compilation(myToken(), "Centre series")
        val id = publish(myToken(), "Centre piece")
        // A second account reads and collects the article, so the read and like stats are each
        // expected to move from 0 to 1.
        val reader = writer("13120000110")
        api(reader, "GET", "article/detail/$id")
        api(reader, "POST", "article/collect", "{\"status\":1,\"articleId\":$id}")
        // Swiping down the refresh layout reloads the tab, and the test waits until the new title
        // appears.
        d.swipe("srl_layout", 0f, 400f)
        d.waitFor("the pulled list") { d.find("Centre piece") != null }
        // In order: reads today, total reads, likes today, total likes and total comments; nobody
        // has commented, so the last one stays 0.
        assertEquals(listOf("1", "1", "1", "1", "0"), listOf("tv_read_day_num", "tv_total_reading_num",
            "tv_liked_day_num", "tv_total_likes_num", "tv_total_comments_num").map { d.text(it) })
        d.tap("Compilations")
        assertTrue(d.find("Centre series") != null)
        d.tap("Create compilation")
        assertTrue(d.activity is CompilationCreateActivity)
        d.tap("iv_black")
    }

    @Test
    fun creationsCentreFiltersArticlesByReviewStateAndTogglesTheirOrder() {
        val d = AppDriver()
        d.launchSignedIn("13120000013")
        publish(myToken(), "Earlier piece")
        // Separates the publish times by over a second, so "Later piece" sorts strictly first.
        Thread.sleep(1100)
        publish(myToken(), "Later piece")
        d.tap("Read")
        d.tap("iv_me")
        d.tap("Creations")
        assertEquals(listOf("Later piece", "Earlier piece"), d.shownOrder("Earlier piece", "Later piece"))
        d.tap("tv_filter")
        d.tap("Under review")
        assertEquals("Under review", d.text("tv_filter"))
        // Neither article is under review, so this filter empties the list and shows the filter's
        // own hint.
        assertEquals("Nobody matches these filters", d.text("tv_empty_hint"))
        assertEquals(emptyList<String>(), d.shownOrder("Earlier piece", "Later piece"))
        d.tap("tv_filter")
        d.tap("Approved")
        // Both articles count as approved, and toggling the order turns newest first into oldest
        // first.
        d.tap("tv_filter_queue")
        assertEquals(listOf("Earlier piece", "Later piece"), d.shownOrder("Earlier piece", "Later piece"))
    }
}
