/*
 * Robolectric tests of the registration screen that a new phone number reaches after SMS login.
 * registrationScreen walks from launch to that screen, and profile reads user/detail with the
 * token cached by that login, so profile only works once the flow has run. The first test covers
 * the nickname checks and the values sent. The second picks a wide image and checks that the image
 * the server stored is square.
 */
package com.ixsabex.sames.function.edit.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixsabex.sames.AppDriver
import com.ixsabex.sames.MainActivity
import com.star.common.utils.userhelper.UserInfoCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class RegistrationActivityTest {
    private val driver = AppDriver()
    /**
     * A getter, so each use reads AppDriver.server at that moment instead of keeping a copy in the
     * field.
     */
    private val server get() = AppDriver.server

    /** A new phone number logs in by SMS code and lands on registration; its location dialog is declined. */
    private fun registrationScreen(phone: String) {
        driver.launch()
        driver.click("Agree and continue")
        driver.waitFor("the login screen") { driver.find("tv_to_login") != null }
        // The agreement state is ticked before the login tap.
        driver.click("iv_agreement_state")
        driver.type("et_phone", phone)
        driver.click("tv_to_login")
        driver.waitFor("the code boxes") { driver.find("scv_code_edit") != null }
        // The code typed is the one the server last recorded for this phone.
        driver.keys(server.lastSmsCode(phone))
        driver.waitFor("registration") { driver.activity is RegistrationActivity }
        driver.click("Cancel")
    }


    private fun profile(): JsonObject = JsonParser.parseString(
        server.call(UserInfoCache.getInstance().userInfo.token, "GET", "user/detail", null)
    ).asJsonObject["data"].asJsonObject

    @Test
    fun registrationNeedsANicknameAndSendsTheProfile() {
        registrationScreen("13090000010")
        driver.tap("v_go_in")
        // With the name left empty, the tap is refused with a toast.
        assertEquals("Please enter a nickname", driver.toast())

        // Two spaces get past the screen's check; the refusal then comes from the server as the
        // "Registration failed" toast.
        driver.type("et_name", "  ")
        driver.tap("v_go_in")
        driver.waitFor("the server's refusal") { driver.toast() == "Registration failed" }

        driver.type("et_name", "Nina")
        // Choosing the girl icon is what makes the stored sex 2.
        driver.tap("iv_gender_girl")
        driver.tap("v_go_in")
        driver.waitFor("the main screen") { driver.activity is MainActivity }
        val user = profile()
        assertEquals("Nina", user["nickname"].asString)
        assertEquals(2, user["sex"].asInt)
        // No birthday is entered, yet one is stored in yyyy-MM-dd form, so registration sends a
        // date of its own.
        assertTrue(user["birthday"].asString.matches(Regex("\\d{4}-\\d{2}-\\d{2}")))
    }

    @Test
    fun aPickedAvatarIsCroppedUploadedAndSentWithRegistration() {
        registrationScreen("13090000011")
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "me.png")
        // An 800 by 400 source is twice as wide as it is tall, so a square stored image can only
        // come from the crop.
        val bitmap = Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        picked.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        driver.tap("iv_camera")
        driver.pick(picked)
        driver.waitFor("the crop to return") { driver.activity is RegistrationActivity }
        val registration = driver.activity as RegistrationActivity
        // The upload runs after the crop returns, and registration is tapped only once avatarUrl
        // holds a URL on the server.
        driver.waitFor("the upload") { registration.avatarUrl.startsWith(server.rootUrl()) }
        driver.type("et_name", "Ava")
        driver.tap("v_go_in")
        driver.waitFor("the main screen") { driver.activity is MainActivity }

        val url = profile()["headUrl"].asString
        assertTrue(url, url.startsWith(server.rootUrl()))
        // The stored image is downloaded from the server and decoded, and its width must equal its
        // height.
        val stored = URL(url).readBytes()
        val image = BitmapFactory.decodeByteArray(stored, 0, stored.size)
        assertEquals(image.width, image.height)
    }
}
