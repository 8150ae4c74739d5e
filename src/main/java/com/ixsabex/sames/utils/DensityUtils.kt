package com.ixsabex.sames.utils

import android.content.Context
import android.util.DisplayMetrics
import com.ixsabex.sames.CCApplication

object DensityUtils {
    /**
     * Zero means not yet read; the first conversion caches the application density.
     */
    private var density = 0F
    private var displayMetrics: DisplayMetrics? = null

    /**
     * Dp转Px
     */
    @JvmStatic
    fun dpToPx(dp: Float): Int {
        if (density == 0f) {
            density = CCApplication.instance.resources.displayMetrics.density
        }
        // Adding 0.5 rounds to nearest for non-negative input, e.g. 10 dp at density 2.75 gives
        // 27.5 + 0.5, so 28 px.
        return (dp * density + 0.5f).toInt()
    }

    /**
     * Px转Dp
     */
    fun pxToDp(px: Float): Int {
        if (density == 0f) {
            density = CCApplication.instance.resources.displayMetrics.density
        }
        return (px / density + 0.5f).toInt()
    }

    fun dpToPxInContext(context: Context, dp: Int): Int {
        // Reads this context's density on every call rather than the cached value.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun getScreenHeight(context:Context):Int{
        return context.resources.displayMetrics.heightPixels
    }
    fun getScreenWidth(context: Context):Int{
        return context.resources.displayMetrics.widthPixels
    }
}
