/*
 * Opens a compilation from the creations list and checks its header against data made through the
 * API. It then checks that the order toggle flips the article list and that the author avatar
 * leads to the profile screen. Two articles are published into one compilation, more than a second
 * apart, so the newest-first order cannot tie.
 */
package com.ixsabex.sames.function.read

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsabex.sames.AppDriver
import com.ixsabex.sames.R
import com.ixsabex.sames.function.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompilationDetailActivityTest {
    @Test
    fun compilationDetailShowsHeaderAndArticlesAndTogglesTheirOrder() {
        val d = AppDriver()
        d.launchSignedIn("13120000008", nickname = "Compiler")
        val series = compilation(myToken(), "Header series")
        publish(myToken(), "Older part", series)
        // Keeps the two publish times more than a second apart, which the order checks below rely
        // on.
        Thread.sleep(1100)
        publish(myToken(), "Newer part", series)
        d.tap("Read")
        d.tap("iv_me")
        d.tap("Creations")
        d.tap("Compilations")
        d.tap("Header series")
        assertTrue(d.activity is CompilationDetailActivity)
        assertEquals("Header series", d.text("tv_name"))
        assertEquals("Compiler", d.text("tv_nick_name"))
        assertEquals("2", d.text("tv_article_num"))
        assertTrue(d.text("tv_time").startsWith("Updated "))
        val rows = d.view("rv_list") as RecyclerView
        // Reads the title of the top row, which is child 0 of the laid-out list.
        fun firstTitle() = rows.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString()
        assertEquals("Newer part", firstTitle())
        // After this tap the list is oldest first while the label reads "Newest first", the order
        // the next tap restores.
        d.tap("tv_filter_queue")
        assertEquals("Older part", firstTitle())
        assertEquals("Newest first", d.text("tv_filter_queue"))
        d.tap("tv_filter_queue")
        assertEquals("Newer part", firstTitle())

        // The author avatar in the header opens that author's profile screen.
        d.tap("iv_avatar")
        assertTrue(d.activity is ProfileActivity)
    }
}
