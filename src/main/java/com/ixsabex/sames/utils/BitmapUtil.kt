package com.ixsabex.sames.utils

import android.graphics.BitmapFactory
import android.graphics.Point

object BitmapUtil {
    /**
     * Reads the image's size without decoding its pixels: x is the width, y the height. An
     * unreadable file gives -1 for both.
     */
    fun getImageSize(path: String?, out: Point) {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        out.set(options.outWidth, options.outHeight)
    }
}
