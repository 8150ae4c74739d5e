package com.ixsabex.sames

import android.location.Address
import android.location.Geocoder
import android.media.MediaRecorder
import android.os.SystemClock
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.URI
import java.net.URL
import java.util.Locale

/**
 * The parts of a phone that the host lacks, for the tests and the start alike (registered in
 * robolectric.properties; AppDriver sets them up for each run). Sound and video here are
 * constant-rate streams of [BYTES_PER_SECOND]: the microphone writes that many bytes for each
 * second it records, and a player or the media scanner gives a file or URL the length its bytes last.
 */
object Device {
    const val BYTES_PER_SECOND = 4000

    /** How long the media at this path, file Uri or URL plays, in ms (0 when it can't be read). */
    fun durationMs(source: String): Long {
        val bytes = runCatching {
            when {
                source.startsWith("http") -> URL(source).openStream().use { it.readAllBytes().size.toLong() }
                source.startsWith("file:") -> File(URI(source)).length()
                else -> File(source).length()
            }
        }.getOrDefault(0L)
        return bytes * 1000 / BYTES_PER_SECOND
    }

    /** Players play what they are given for as long as its bytes last. */
    fun setUpMedia() = ShadowMediaPlayer.setMediaInfoProvider {
        ShadowMediaPlayer.MediaInfo(durationMs(ReflectionHelpers.getField(it, "dataSource")).toInt(), 0)
    }
}

/** The device's geocoder: every position lies in [city] (none until the device is given one). */
@Implements(Geocoder::class)
class DeviceGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, max: Int): List<Address> =
        listOfNotNull(city?.let { Address(Locale.getDefault()).apply { locality = it } })

    companion object {
        @Volatile
        var city: String? = null
    }
}

/** The device's microphone: a recorder's take is written into the file the recorder names, when it stops. */
@Implements(MediaRecorder::class)
class DeviceMicrophone : ShadowMediaRecorder() {
    private var since: Long? = null

    @Implementation
    override fun start() {
        super.start()
        since = SystemClock.uptimeMillis()
        recording = true
    }

    @Implementation
    override fun stop() {
        super.stop()
        recording = false
        val heard = since ?: return
        since = null
        File(outputPath).writeBytes(ByteArray(((SystemClock.uptimeMillis() - heard) * Device.BYTES_PER_SECOND / 1000).toInt()))
    }

    @Implementation
    override fun release() {
        super.release()
        recording = false
    }

    companion object {
        /** True while some recorder takes sound. */
        @Volatile
        var recording = false
    }
}
