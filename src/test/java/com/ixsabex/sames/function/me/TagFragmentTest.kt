/*
 * Stores two tags on the server, as a JSON array encoded inside a string field of the modify body,
 * then signs in as that user. The Tags tab must show both tags without the Add tags prompt.
 */
package com.ixsabex.sames.function.me

import com.ixsabex.sames.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TagFragmentTest {
    @Test
    fun tagTabShowsTheStoredTags() {
        val token = AppDriver.server.signUp("13140000171", "Ivy", 2, "1996-01-01", "Hangzhou")
        AppDriver.server.call(token, "POST", "user/info/modify", """{"tag":"[{\"tagId\":205,\"tag\":\"Hiking\"},{\"tagId\":302,\"tag\":\"Calm\"}]"}""")
        val d = AppDriver()
        d.launchSignedIn("13140000171")
        d.tap("Me")
        d.tap("Tags")
        assertEquals(listOf(true, true, false), listOf("Hiking", "Calm", "Add tags").map { d.find(it) != null })
    }
}
