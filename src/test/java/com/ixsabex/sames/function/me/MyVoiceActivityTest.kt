/*
 * Records, plays, deletes and saves a voice greeting reached from the Me tab. Recording and audio
 * permissions are granted on the shadow application before launch. After the save, the stored
 * greeting is read back from the server's user detail for the signed-in token.
 */
package com.ixsabex.sames.function.me

import android.Manifest
import android.widget.TextView
import com.google.gson.JsonParser
import com.ixsabex.sames.AppDriver
import com.star.common.utils.userhelper.UserInfoCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyVoiceActivityTest {
    /** Holds the record button for [seconds]. */
    private fun record(d: AppDriver, seconds: Long) {
        // The press lasts seconds × 1000 ms of driver time; the helper then idles 500 ms before
        // the caller checks the result.
        d.press("iv_record", seconds * 1000)
        d.idle(500)
    }

    private fun AppDriver.duration() = (view("tv_duration") as TextView).text.toString()

    @Test
    fun voiceGreetingIsRecordedPlayedDeletedAndSaved() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)
        val d = AppDriver()
        d.launchSignedIn("13140000501")
        d.tap("Me")
        d.tap("Record a voice greeting")
        d.tap("Record")
        // A zero-length press records nothing, so no play button appears.
        record(d, 0)
        assertNull(d.find("iv_play"))
        record(d, 10)
        val recorded = d.duration()
        d.tap("iv_play")
        d.advance(3000)
        val playing = d.duration()
        d.tap("iv_delete")
        // Worked values: a 10 s press shows 00:09, and three seconds of playback bring it to
        // 00:06. Deleting resets it to 00:00 and removes the play button.
        assertEquals(listOf("00:09", "00:06", "00:00", null), listOf(recorded, playing, d.duration(), d.find("iv_play")))
        record(d, 10)
        // With a recording present, a short press on iv_record is expected to save it and return
        // to MainActivity.
        d.press("iv_record", 100)
        d.waitFor("the save") { d.activity.javaClass.simpleName == "MainActivity" }
        assertEquals("Saved", d.toast())
        val stored = JsonParser.parseString(AppDriver.server.call(UserInfoCache.getInstance().userInfo.token, "GET", "user/detail", null))
            .asJsonObject["data"].asJsonObject
        // The server keeps a duration of 10 and a voice URL containing /circle/.
        assertEquals(10 to true, stored["voiceDuration"].asInt to stored["voice"].asString.contains("/circle/"))
    }
}
