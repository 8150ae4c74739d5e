/*
 * Handles the result of the two-permission request in requestPermissions by casting it to Boolean:
 * true checks the switch, and false sends the user to app settings.
 */
package com.ixsabex.sames.function.me

import androidx.appcompat.widget.SwitchCompat
import com.ixsabex.sames.utils.ActivityUtil
import io.reactivex.rxjava3.functions.Consumer

internal class PermissionConsumer3(
    val switchCompat: SwitchCompat,
    val activity: PermissionSettingsActivity,
) : Consumer<Any> {
    override fun accept(o: Any) {
        if (o as Boolean) {
            switchCompat.isChecked = true
        } else {
            ActivityUtil.openAppSettings(activity)
        }
    }
}
