/*
 * Tests the article publish screen reached from the Read tab. openPublish signs in and opens the
 * screen. writeBody goes through the separate body editor and saves. myArticles reads the user's
 * articles back from the server to check what was published. Before publishing, the checks run in
 * a fixed order: title, then body, then body length.
 */
package com.ixsabex.sames.function.read

import com.ixsabex.sames.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArticlePublishActivityTest {
    private val d = AppDriver()

    private fun openPublish(phone: String) {
        d.launchSignedIn(phone)
        d.tap("Read")
        d.tap("iv_me")
        d.tap("Create")
        assertTrue(d.activity is ArticlePublishActivity)
    }

    /**
     * The body is edited in its own editor opened from tv_content; tv_save hands the text back to
     * the publish screen.
     */
    private fun writeBody(text: String) {
        d.tap("tv_content")
        d.type("et_content", text)
        d.tap("tv_save")
    }

    /**
     * Unwraps each entry's article object from the server's articleList.
     */
    private fun myArticles() = api(myToken(), "GET", "article/cennter/my").asJsonObject["articleList"].asJsonArray
        .map { it.asJsonObject["article"].asJsonObject }

    @Test
    fun publishChecksTitleAndBodyThenSendsTheArticleWithItsUploadedCover() {
        openPublish("13120000004")
        d.tap("tv_create")
        assertEquals("Please enter a title", d.toast())
        d.type("et_content", "My trip")
        d.tap("tv_create")
        assertEquals("Please enter the text", d.toast())
        // Boundary: 199 characters are rejected and 200 are accepted.
        writeBody("z".repeat(199))
        d.tap("tv_create")
        assertEquals("The text must be at least 200 characters", d.toast())
        writeBody("w".repeat(200))
        d.tap("iv_upload")
        // A cover is picked before publishing, and its uploaded URL must start with the server's
        // root.
        d.pickImage()
        d.tap("tv_create")
        d.waitFor("the publish to finish") { d.activity !is ArticlePublishActivity }
        assertEquals("Published", d.toast())
        val article = myArticles().single()
        assertEquals("My trip", article["articleTitle"].asString)
        assertEquals("w".repeat(200), article["content"].asString)
        assertTrue(article["articleCover"].asString.startsWith(server.rootUrl()))
    }

    @Test
    fun bodyEditorSavesOnlyTextAndHandsItBack() {
        openPublish("13120000005")
        d.tap("tv_content")
        // Save stays disabled while the body is empty or only spaces.
        assertFalse(d.view("tv_save").isEnabled)
        d.type("et_content", "   ")
        assertFalse(d.view("tv_save").isEnabled)
        d.type("et_content", "First draft")
        d.tap("tv_save")
        assertEquals("First draft", d.text("tv_content"))
        d.tap("tv_content")
        assertEquals("First draft", d.text("et_content"))
        d.type("et_content", "Dropped draft")
        // Leaving through iv_black discards the edit and keeps the saved draft.
        d.tap("iv_black")
        assertEquals("First draft", d.text("tv_content"))
    }

    @Test
    fun compilationDialogOffersCreateThenItsSelectionIsPublishedWith() {
        openPublish("13120000006")
        d.tap("cl_compilation")
        assertEquals("No compilations yet", d.text("tv_empty_hint"))
        d.tap("Create")
        assertTrue(d.activity is CompilationCreateActivity)
        d.type("et_content", "Dialog series")
        d.tap("iv_img2")
        d.tap("tv_create")
        d.waitFor("the new compilation") { d.activity is ArticlePublishActivity }
        // Confirming with nothing selected leaves the compilation name empty, even though a
        // compilation now exists.
        d.tap("OK")
        assertEquals("", d.text("tv_compilation_name"))
        d.tap("cl_compilation")
        d.tap("Dialog series")
        d.tap("OK")
        assertEquals("Dialog series", d.text("tv_compilation_name"))

        d.type("et_content", "In a series")
        writeBody("s".repeat(200))
        d.tap("tv_create")
        d.waitFor("the publish to finish") { d.activity !is ArticlePublishActivity }
        val series = api(myToken(), "GET", "article/compilation/list/my").asJsonArray.single().asJsonObject
        // The published article carries the selected compilation's id.
        assertEquals(series["compilationId"].asLong, myArticles().single()["compilationId"].asLong)
    }
}
