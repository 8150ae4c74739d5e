/*
 * Publishes 21 articles as another writer, then checks the paging of the Read tab list. The first
 * page shows 20 rows, a pull-up loads more, and a refresh brings it back to 20. Tapping the newest
 * title opens ReadDetailActivity with that article's id.
 */
package com.ixsabex.sames.function.read

import com.ixsabex.sames.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArticleFragmentTest {
    @Test
    fun articleListRefreshesLoadsMoreAndOpensTheTappedArticle() {
        val writer = writer("13120000101")
        val ids = (1..21).map { publish(writer, "Page title $it") }
        val d = AppDriver()
        d.launchSignedIn("13120000001")
        d.tap("Read")
        assertEquals(20, d.rows())
        d.pull(down = false)
        assertTrue(d.rows() > 20)
        d.pull(down = true)
        assertEquals(20, d.rows())

        d.tap("Page title 21")
        assertEquals(ids.last(), (d.activity as ReadDetailActivity).intent.getIntExtra("id", 0))
        assertEquals("1/1", d.text("tv_compilation_num"))
    }
}
