/*
 * Drives the compilation-creation screen from the Read tab's personal area, then checks the result
 * against the server's own list of the user's compilations. The first test walks the validation
 * order: title first, then cover. It also checks that the title field is capped at 15 characters
 * and that its counter shows the count out of 15. The second test checks that tapping a preset
 * cover after picking a photo makes the preset the cover that is sent.
 */
package com.ixsabex.sames.function.read

import com.ixsabex.sames.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompilationCreateActivityTest {
    @Test
    fun createCompilationChecksTitleAndCoverAndSendsItsName() {
        val d = AppDriver()
        d.launchSignedIn("13120000007")
        d.tap("Read")
        d.tap("iv_me")
        d.tap("Creations")
        d.tap("Compilations")
        d.tap("Create compilation")
        d.tap("tv_create")
        // With an empty title the title check fires before the cover check, so the cover prompt
        // does not appear yet.
        assertEquals("Please enter a title", d.toast())
        d.type("et_content", "Fifteen letters and more")
        // Typed text longer than 15 characters is cut to its first 15, so "Fifteen letters and
        // more" keeps only "Fifteen letters".
        assertEquals("Fifteen letters", d.text("et_content"))
        assertEquals("15/15", d.text("tv_num"))
        d.tap("tv_create")
        assertEquals("Please upload a cover", d.toast())
        d.tap("iv_upload")
        d.pickImage()
        d.tap("tv_create")
        // Creation finishes asynchronously, and the screen closing is the signal that the server
        // has answered.
        d.waitFor("the compilation to be created") { d.activity !is CompilationCreateActivity }
        assertEquals("Created", d.toast())
        // single() also asserts that this fresh user has exactly one compilation.
        val created = api(myToken(), "GET", "article/compilation/list/my").asJsonArray.single().asJsonObject
        assertEquals("Fifteen letters", created["compilationName"].asString)
        // A picked photo is uploaded before creation, so the stored cover is an address on the
        // server's own root.
        assertTrue(created["compilationCover"].asString.startsWith(server.rootUrl()))
    }

    @Test
    fun aPresetChosenAfterAPhotoIsTheCoverSentWithoutUpload() {
        val d = AppDriver()
        d.launchSignedIn("13120000014")
        d.tap("Read")
        d.tap("iv_me")
        d.tap("Creations")
        d.tap("Compilations")
        d.tap("Create compilation")
        d.type("et_content", "Preset series")
        d.tap("iv_upload")
        d.pickImage()
        d.tap("iv_img3")
        d.tap("tv_create")
        d.waitFor("the compilation to be created") { d.activity !is CompilationCreateActivity }
        val created = api(myToken(), "GET", "article/compilation/list/my").asJsonArray.single().asJsonObject
        // The preset was chosen last, so its fixed address is stored instead of an uploaded
        // photo's.
        assertEquals("https://covers.example/circle/658a352be4b0ec1a8676cdbb", created["compilationCover"].asString)
    }
}
