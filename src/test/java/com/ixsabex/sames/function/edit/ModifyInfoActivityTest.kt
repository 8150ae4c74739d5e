/*
 * One Robolectric test edits the signed-in user's profile from the Me tab and checks both the
 * screen and the server's user/detail. The first save has an empty nickname and must be refused.
 * The second sets sign, nickname, birth date, height and a picked photo that passes through the
 * crop screen, and the stored fields are then compared. A last round clears only the slogan.
 * detail reads the token from UserInfoCache, so it works only after sign-in.
 */
package com.ixsabex.sames.function.edit

import android.graphics.Bitmap
import android.widget.TextView
import com.google.gson.JsonParser
import com.ixsabex.sames.AppDriver
import com.star.common.utils.userhelper.UserInfoCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ModifyInfoActivityTest {
    @Test
    fun modifyInfoNeedsANicknameAndSendsTheNewValues() {
        val d = AppDriver()
        d.launchSignedIn("13140000401")
        d.tap("Me")
        d.tap("tv_edit")
        d.type("et_sign", "Coffee first")
        d.type("et_name", "")
        d.tap("Save")
        assertEquals("Please enter a nickname", d.toast())
        d.type("et_name", "Kate")
        d.tap("Birth")
        // Dragging the year wheel moves the date away from its starting value, which the next
        // assertion checks against "1995-05-05".
        d.drag("year", -100f)
        d.tap("OK")
        val birthday = (d.view("tv_birth") as TextView).text.toString()
        assertNotEquals("1995-05-05", birthday)
        d.tap("Height")
        d.tap("145")
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "me.png")
        // A 400 by 400 PNG written to the cache dir is the file the picker hands back.
        picked.outputStream().use { Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        d.tap("iv_photo")
        d.pick(picked)
        d.waitFor("the crop to return") { d.activity is ModifyInfoActivity }
        d.tap("Save")
        d.waitFor("the save") { d.activity.javaClass.simpleName == "MainActivity" }
        assertEquals("Saved", d.toast())
        val stored = detail()
        // Four fields are compared whole, while headUrl is compared only by its leading part,
        // which must equal the server's root URL.
        assertEquals(listOf("Kate", "Coffee first", birthday, "145", AppDriver.server.rootUrl()),
            listOf("nickname", "slogan", "birthday", "height").map { stored[it].asString } + stored["headUrl"].asString.take(AppDriver.server.rootUrl().length))
        // Clearing the slogan takes its share off the completion, and saves alone.
        d.tap("tv_edit")
        // The completion text is read before the slogan is cleared, so the change can be seen
        // before saving.
        val completed = d.text("tv_progress")
        d.type("et_sign", "")
        assertNotEquals(completed, d.text("tv_progress"))
        d.tap("Save")
        d.waitFor("the save") { d.activity.javaClass.simpleName == "MainActivity" }
        assertEquals("", detail()["slogan"].asString)
    }

    /**
     * Returns the data object of user/detail for the currently cached token.
     */
    private fun detail() = JsonParser.parseString(AppDriver.server.call(UserInfoCache.getInstance().userInfo.token, "GET", "user/detail", null))
        .asJsonObject["data"].asJsonObject
}
