/*
 * Reports whether the app holds groups of runtime permissions, checked against AppEnvLite's
 * application context, and lists which permissions to request for location and images. Every has*
 * method except the notification one goes through one helper that needs each named permission
 * granted. The SDK level chooses between the media permissions on Android 13 and later and the
 * storage permission before it.
 */
package com.star.common.utils.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.star.common.AppEnvLite

/**
 * Whether this app holds the permissions its features need (read from AppEnvLite's context).
 */
object PermissionUtil {
    /**
     * True only when every listed permission is granted; all() on an empty argument list yields
     * true.
     */
    private fun granted(vararg permissions: String): Boolean {
        val context = AppEnvLite.getApplicationContext()
        return permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }

    fun getLocationPermission(): Array<String> =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * On Android 13 and later this is one media permission; below that it is the read and write
     * storage pair.
     */
    fun getImagesPermission(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun hasLocationPermission(): Boolean = granted(*getLocationPermission())

    /**
     * Below Android 13 only the read permission is checked, not the write one that
     * getImagesPermission also lists.
     */
    fun hasStorageImagesPermission(): Boolean =
        granted(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE)

    fun hasStorageAudioPermission(): Boolean =
        granted(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO
        else Manifest.permission.READ_EXTERNAL_STORAGE)

    fun hasRecordAudioPermission(): Boolean = granted(Manifest.permission.RECORD_AUDIO)

    fun hasCameraPermission(): Boolean = granted(Manifest.permission.CAMERA)

    /**
     * On Android 8 and later all three must be granted, so a missing SMS grant alone makes this
     * false.
     */
    fun hasPhonePermission(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            granted(Manifest.permission.READ_SMS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
        else granted(Manifest.permission.READ_PHONE_STATE)

    /**
     * Reports whether notifications are enabled for the app, not a runtime permission grant.
     */
    fun hasNotificationPermission(): Boolean =
        NotificationManagerCompat.from(AppEnvLite.getApplicationContext()).areNotificationsEnabled()

    /** Opens this app's page in the system settings. */
    fun jumpSelfPermissionPage(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        // Starting an activity from a context that is not an Activity needs a new task, so the
        // flag is added only then.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
