/*
 * Checks that the collection tab follows collect and uncollect taps made on the article detail
 * screen. Before the screen opens, one article is collected and another only read through the API.
 * The collection therefore starts with one row, and the second article can be reached from the
 * reading tab.
 */
package com.ixsabex.sames.function.read

import com.ixsabex.sames.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyCollectionFragmentTest {
    @Test
    fun myCollectionFollowsCollectsAndUncollectsMadeOnTheArticle() {
        val writer = writer("13120000112")
        val kept = publish(writer, "Kept article")
        val added = publish(writer, "Added article")
        val d = AppDriver()
        d.launchSignedIn("13120000012")
        api(myToken(), "POST", "article/collect", "{\"status\":1,\"articleId\":$kept}")
        api(myToken(), "GET", "article/detail/$added")
        d.tap("Read")
        d.tap("iv_me")
        d.tap("My collection")
        assertEquals(1, d.rows())
        d.tap("Recently read")
        d.tap("Added article")
        // A collect made on the detail screen must show up in the collection after going back.
        d.tap("iv_collect")
        d.tap("iv_black")
        assertTrue(d.view("tv_collect").isShown)
        d.tap("My collection")
        // The collection reloads when it is shown again, so the test waits for the second row.
        d.waitFor("the refreshed collection") { d.rows() == 2 }
        d.tap("Added article")
        d.tap("iv_collect")
        d.tap("iv_black")
        assertTrue(d.activity is MyArticleActivity)
        // Uncollecting removes the row on return, leaving only the article collected through the
        // API.
        assertNull(d.find("Added article"))
        assertEquals(1, d.rows())
        assertTrue(d.find("Kept article") != null)
    }
}
