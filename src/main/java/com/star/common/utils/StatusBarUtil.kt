/*
 * Changes the activity window's status bar: its colour, a transparent bar with content laid out
 * under it, dark icons, and top padding for views that sit under the bar. The colour methods clear
 * the translucent flag and ask the window to draw the system bar background, without which
 * statusBarColor has no effect.
 */
package com.star.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt

object StatusBarUtil {
    /** Colours the status bar; alpha (0-255) darkens the colour towards black. */
    fun setColor(activity: Activity, @ColorInt color: Int, alpha: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // keep is the share of each channel left: alpha 0 keeps the colour, 255 gives black, and
        // 51 keeps 80%, so a red of 200 becomes 160; the result is always opaque.
        val keep = 1 - alpha / 255f
        window.statusBarColor = Color.argb(255, (Color.red(color) * keep).toInt(),
            (Color.green(color) * keep).toInt(), (Color.blue(color) * keep).toInt())
    }

    /** Lays the content out under a transparent status bar. */
    fun setTransparentForWindow(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // ORs into the flags already set, so earlier choices such as light-bar icons remain.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Grows the view by the status bar's height, as top padding. */
    fun setPaddingTop(context: Context, view: View) {
        // The height comes from the platform's own dimen resource, and is 0 when that resource is
        // missing.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        val lp = view.layoutParams
        // Only a fixed height is raised, so the added padding does not squeeze the content;
        // wrap_content and match_parent are negative values and are left as they are.
        if (lp != null && lp.height > 0) {
            lp.height += height
            view.layoutParams = lp
        }
        // Adds to the existing padding, so a second call adds the height again.
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }

    /** Dark status bar icons, for light screens. */
    fun setDarkMode(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
