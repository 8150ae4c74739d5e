/*
 * One Robolectric test opens tag editing from the Me tab and checks three things: Save with no
 * change neither leaves nor toasts; chips can be chosen and removed; the save reaches both the
 * screen and the server. The server's user/detail tag field is a JSON string holding an array of
 * tag objects, so it is parsed a second time.
 */
package com.ixsabex.sames.function.edit

import com.google.gson.JsonParser
import com.ixsabex.sames.AppDriver
import com.star.common.utils.userhelper.UserInfoCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TagActivityTest {
    @Test
    fun editTagsChoosesAndRemovesChipsAndSavesOnlyAfterAChange() {
        val d = AppDriver()
        d.launchSignedIn("13140000181")
        d.tap("Me")
        d.tap("Tags")
        d.tap("Add tags")
        d.tap("Save")
        // With nothing changed, Save keeps TagActivity current and shows no toast.
        assertEquals("TagActivity" to null, d.activity.javaClass.simpleName to d.toast())
        d.tap("Reading")
        d.tap("Sports")
        d.tap("Running")
        // After these taps the counter reads two chosen out of a limit of fifty.
        assertEquals("2/50", (d.view("edit_tag_num") as android.widget.TextView).text)
        // Tapping tag_info_icon removes one chosen chip, so the count drops to 1/50; the checks
        // below show Reading is the one removed.
        d.tap("tag_info_icon")
        assertEquals("1/50", (d.view("edit_tag_num") as android.widget.TextView).text)
        d.tap("Save")
        assertEquals("Saved", d.toast())
        assertEquals("MainActivity", d.activity.javaClass.simpleName)
        assertNotNull(d.find("Running"))
        assertNull(d.find("Reading"))
        // The tag field comes back as a string, not as an array.
        val stored = JsonParser.parseString(AppDriver.server.call(UserInfoCache.getInstance().userInfo.token, "GET", "user/detail", null))
            .asJsonObject["data"].asJsonObject["tag"].asString
        // single fails unless exactly one tag was stored.
        assertEquals("Running", JsonParser.parseString(stored).asJsonArray.single().asJsonObject["tag"].asString)
    }
}
