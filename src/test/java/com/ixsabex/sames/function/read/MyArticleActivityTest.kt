/*
 * Checks the screen opened by the Read tab's me button for a new user. Its reading and collection
 * tabs show their empty hints, its creations tab offers compilations, and its back button returns
 * to the main screen.
 */
package com.ixsabex.sames.function.read

import com.ixsabex.sames.AppDriver
import com.ixsabex.sames.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyArticleActivityTest {
    @Test
    fun readTabsMeButtonOpensMyArticlesWithReadingAndCreations() {
        val d = AppDriver()
        d.launchSignedIn("13120000009")
        d.tap("Read")
        d.tap("iv_me")
        assertTrue(d.activity is MyArticleActivity)
        // A freshly signed-in user has read nothing, so the reading tab opens on its empty hint.
        assertEquals("Nothing read yet", d.text("tv_empty_hint"))
        d.tap("My collection")
        assertEquals("No saved articles yet", d.text("tv_empty_hint"))
        d.tap("Creations")
        assertTrue(d.find("Compilations") != null)
        d.tap("iv_black")
        assertTrue(d.activity is MainActivity)
    }
}
