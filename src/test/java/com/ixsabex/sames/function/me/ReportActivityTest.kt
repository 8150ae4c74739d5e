/*
 * Walks the report flow for a VIP user, starting from Like me. The user opens a fan's profile and
 * chooses Report anonymous from its more menu. The screen's checks then run in order: first a
 * remark, then a violation type. A picked picture is attached and the report is sent, returning to
 * the profile with a toast.
 */
package com.ixsabex.sames.function.me

import android.graphics.Bitmap
import android.widget.TextView
import com.ixsabex.sames.AppDriver
import com.star.common.utils.userhelper.UserInfoCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {
    @Test
    fun reportNeedsARemarkAndTheChosenTypeThenIsSentWithItsPicture() {
        val server = AppDriver.server
        val d = AppDriver()
        d.launchSignedIn("13140000301", vip = true)
        val fan = server.signUp("13140000302", "Jade", 2, "1996-01-01", "Hangzhou")
        server.call(fan, "POST", "user/favorite/create", """{"favoriteUserId":${UserInfoCache.getInstance().userInfo.userId}}""")
        d.tap("Me")
        d.tap("Like me")
        d.waitFor("the fan") { d.find("Jade") != null }
        d.tap("Jade")
        d.waitFor("the profile") { d.find("iv_more") != null }
        d.tap("iv_more")
        d.tap("Report anonymous")
        d.waitFor("the reported user") { d.find("Jade") != null }
        d.tap("Submit")
        assertEquals("Please describe the problem", d.toast())
        d.type("et_content", "Asks for money")
        d.tap("Submit")
        assertEquals("Please choose a violation type", d.toast())
        d.tap("Choose a reason")
        d.tap("Fraud or scam")
        assertEquals("Fraud or scam", (d.view("tv_type") as TextView).text)
        // A 200×200 PNG is written to the cache directory, so the picker has a real image file to
        // hand back.
        val shot = File(RuntimeEnvironment.getApplication().cacheDir, "shot.png")
        shot.outputStream().use { Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        d.tap("+")
        d.pick(shot)
        // The delete control appearing shows that the picture was attached.
        assertNotNull(d.find("iv_delete"))
        d.tap("Submit")
        d.waitFor("the report to be sent") { d.activity.javaClass.simpleName == "ProfileActivity" }
        assertEquals("Report sent", d.toast())
    }
}
