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
    fun myCollectionListsCollectedArticlesAndUncollectedOnesLeave() {
        val writer = writer("13120000112")
        val kept = publish(writer, "Kept article")
        val dropped = publish(writer, "Dropped article")
        val d = AppDriver()
        d.launchSignedIn("13120000012")
        for (id in listOf(kept, dropped)) api(myToken(), "POST", "article/collect", "{\"status\":1,\"articleId\":$id}")
        d.tap("Read")
        d.tap("iv_me")
        d.tap("My collection")
        assertEquals(2, d.rows())
        d.tap("Dropped article")
        d.tap("iv_collect")
        d.tap("iv_black")
        assertTrue(d.activity is MyArticleActivity)
        assertNull(d.find("Dropped article"))
        assertEquals(1, d.rows())
        assertTrue(d.find("Kept article") != null)
    }
}
