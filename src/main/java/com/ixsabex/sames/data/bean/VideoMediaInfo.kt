/*
 * Groups a video's file, content Uri and duration, each possibly null.
 */
package com.ixsabex.sames.data.bean

import android.net.Uri

import java.io.File

data class VideoMediaInfo(
    var fileUrl: File?,
    var url: Uri?,
    var duration: Long?
)
