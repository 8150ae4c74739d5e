/*
 * Tests the reading tab, which is the first tab on the personal article screen, and the paging it
 * shares with the collection tab. Reads and collects are made through the API before the screen
 * opens, so the first load already holds them.
 */
package com.ixsabex.sames.function.read

import com.ixsabex.sames.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecentlyReadFragmentTest {
    @Test
    fun recentlyReadListsReadArticlesAndItsCollectMarkUncollects() {
        val writer = writer("13120000111")
        val first = publish(writer, "Read first")
        val second = publish(writer, "Read second")
        val d = AppDriver()
        d.launchSignedIn("13120000011")
        api(myToken(), "GET", "article/detail/$first")
        api(myToken(), "GET", "article/detail/$second")
        api(myToken(), "POST", "article/collect", "{\"status\":1,\"articleId\":$first}")
        d.tap("Read")
        d.tap("iv_me")
        // Both articles read through the API are listed.
        assertEquals(2, d.rows())
        d.tap("tv_collect")
        // Tapping the mark uncollects at once; once the only mark is gone, the server's collection
        // is empty as well.
        assertNull(d.find("tv_collect"))
        assertEquals(0, api(myToken(), "GET", "article/collect/list/my?pageIndex=1&pageSize=20").asJsonArray.size())
        d.tap("Read second")
        // Tapping the row opens the detail screen with the article id in the "id" extra.
        assertEquals(second, (d.activity as ReadDetailActivity).intent.getIntExtra("id", 0))
    }

    @Test
    fun recentlyReadAndCollectionLoadTheNextPageOnPullUp() {
        val writer = writer("13120000115")
        val d = AppDriver()
        d.launchSignedIn("13120000015")
        // 21 items are one more than a page of 20, so the first load shows 20 and a pull-up brings
        // the last 1.
        repeat(21) {
            val id = publish(writer, "Paged $it")
            api(myToken(), "GET", "article/detail/$id")
            api(myToken(), "POST", "article/collect", "{\"status\":1,\"articleId\":$id}")
        }
        d.tap("Read")
        d.tap("iv_me")
        assertEquals(20, d.rows())
        d.pull(down = false)
        assertEquals(21, d.rows())
        // The collection tab pages its own list in the same way.
        d.tap("My collection")
        assertEquals(20, d.rows())
        d.pull(down = false)
        assertEquals(21, d.rows())
    }
}
