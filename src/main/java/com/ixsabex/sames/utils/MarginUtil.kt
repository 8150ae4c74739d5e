package com.ixsabex.sames.utils

import android.view.View
import android.view.ViewGroup

object MarginUtil {
    /**
     * Margins in px. A view whose layout params carry no margins is left as it is.
     */
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(left, top, right, bottom)
        view.layoutParams = params
    }
}
