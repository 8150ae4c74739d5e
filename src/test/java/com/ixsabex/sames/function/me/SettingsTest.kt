/*
 * Exercises the settings screens reached from the Me tab: the preference switches, the permission
 * switches, cache clearing, about and feedback, logout and account deletion. Each test signs in
 * its own phone number through settings. Stored preferences are read back from
 * DataStoreRepository. Sign-out is verified by signedOut on three fronts: the local cache, the IM
 * connection and the server.
 */
package com.ixsabex.sames.function.me

import android.Manifest
import android.graphics.Bitmap
import android.provider.Settings
import android.widget.CompoundButton
import android.widget.TextView
import com.ixsabex.sames.AppDriver
import com.ixsabex.sames.function.chat.im.IMManager
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.userhelper.UserInfoCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val server = AppDriver.server

    /**
     * Returns the driver after signing in and opening settings from the Me tab.
     */
    private fun settings(phone: String) = AppDriver().apply { launchSignedIn(phone); tap("Me"); tap("iv_setting") }

    private fun AppDriver.checked(id: String) = (view(id) as CompoundButton).isChecked

    /**
     * Waits for the login screen, then requires the cached token to be empty and IM to be
     * disconnected. The old token must also be rejected, with the server answering code 50002.
     */
    private fun signedOut(d: AppDriver, token: String) {
        d.waitFor("the login screen") { d.activity.javaClass.simpleName == "LoginActivity" }
        assertEquals("", UserInfoCache.getInstance().userInfo.token.orEmpty())
        assertEquals(false, IMManager.getInstance().connectionState.value)
        assertTrue(server.call(token, "GET", "user/detail", null).contains("\"code\":50002"))
    }

    @Test
    fun switchesAreStoredInvertedAndShownAgain() {
        val d = settings("13140000201")
        val shown = listOf(d.checked("stranger_push"), d.checked("stranger_personalized_recommendations"))
        d.tap("stranger_push")
        d.tap("stranger_personalized_recommendations")
        // Each stored value equals what the switch showed before its tap, so what is stored is the
        // inverse of the new display. For example, shown [true, false] is toggled to [false, true]
        // and stored as [true, false].
        assertEquals(shown, listOf(DataStoreRepository.decodeBoolean("msg_push"), DataStoreRepository.decodeBoolean("personalized_recommendations")))
        d.back()
        d.tap("iv_setting")
        // Reopening settings shows the toggled states, the negation of the first reading.
        assertEquals(shown.map { !it }, listOf(d.checked("stranger_push"), d.checked("stranger_personalized_recommendations")))
    }

    @Test
    fun permissionSwitchesShowGrantsCheckingRequestsUncheckingOpensAppSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val d = settings("13140000211")
        d.tap("Permission settings")
        val switches = listOf("sc_location_switch", "sc_images_switch", "sc_microphone_switch", "sc_camera_switch")
        // Only CAMERA is granted, so only the camera switch starts checked.
        assertEquals(listOf(false, false, false, true), switches.map { d.checked(it) })
        d.tap("sc_microphone_switch")
        // Checking a switch requests its permission; the microphone switch asks for RECORD_AUDIO
        // alone.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(d.activity).lastRequestedPermission.requestedPermissions.toList())
        d.answerPermissions(true)
        d.back()
        d.tap("Permission settings")
        assertEquals(listOf(false, false, true, true), switches.map { d.checked(it) })
        d.tap("sc_camera_switch")
        // Unchecking a granted permission opens the system's app details settings instead of
        // requesting anything.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, d.outsideStarted?.action)
    }

    @Test
    fun clearCacheEmptiesTheCacheAndShowsTheNewSize() {
        // Worked size: 3 × 1024 × 1024 bytes shows as 3.00M. After clearing, it shows 0B.
        File(RuntimeEnvironment.getApplication().cacheDir, "old.bin").writeBytes(ByteArray(3 * 1024 * 1024))
        val d = settings("13140000221")
        assertEquals("3.00M", (d.view("tv_clear_cache") as TextView).text)
        d.tap("Clear cache")
        d.waitFor("the cleared size") { (d.view("tv_clear_cache") as TextView).text == "0B" }
        assertEquals("Cache cleared", d.toast())
    }

    @Test
    fun aboutShowsTheVersionAndOpensPrivacyAndFeedback() {
        val d = settings("13140000231")
        d.tap("About us")
        assertEquals("V1.0.3", (d.view("tv_app_version") as TextView).text)
        d.tap("Agreement")
        assertEquals("H5InnerActivity", d.activity.javaClass.simpleName)
        d.back()
        d.tap("Feedback")
        assertEquals("FeedbackActivity", d.activity.javaClass.simpleName)
    }

    @Test
    fun feedbackNeedsTextAndIsSent() {
        val d = settings("13140000241")
        d.tap("About us")
        d.tap("Feedback")
        d.tap("Submit")
        // Submitting empty feedback stays on the screen and shows no toast.
        assertEquals("FeedbackActivity" to null, d.activity.javaClass.simpleName to d.toast())
        d.type("et_content", "The map is slow")
        d.tap("Submit")
        d.waitFor("the thanks") { d.activity.javaClass.simpleName == "AboutActivity" }
        assertEquals("Thanks for your feedback", d.toast())
    }

    @Test
    fun feedbackWithOnlyAPictureUploadsItFirst() {
        // With only a picture and no text, the submission still succeeds. The PNG is written first
        // so the picker can return it.
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "bug.png")
        picked.outputStream().use { Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val d = settings("13140000242")
        d.tap("About us")
        d.tap("Feedback")
        d.tap("+")
        d.pick(picked)
        d.tap("Submit")
        d.waitFor("the thanks") { d.activity.javaClass.simpleName == "AboutActivity" }
        assertEquals("Thanks for your feedback", d.toast())
    }

    @Test
    fun logoutEndsTheSessionAndShowsLogin() {
        val d = settings("13140000251")
        val token = UserInfoCache.getInstance().userInfo.token
        d.tap("Logout")
        // Cancel keeps both the session and the settings screen.
        d.tap("Cancel")
        assertEquals("SettingActivity", d.activity.javaClass.simpleName)
        d.tap("Logout")
        d.tap("OK")
        signedOut(d, token)
    }

    @Test
    fun accountCancellationTakesTwoConfirmationsAndRemovesTheAccount() {
        val d = settings("13140000261")
        val token = UserInfoCache.getInstance().userInfo.token
        d.tap("About us")
        // Account logout here deletes the account. After the first OK, the screen is still
        // AboutActivity and a second confirmation is looked up by its text before the second OK.
        d.tap("Account logout")
        d.tap("OK")
        assertEquals("AboutActivity", d.activity.javaClass.simpleName)
        d.view("Delete your account? This cannot be undone.")
        d.tap("OK")
        signedOut(d, token)
    }
}
