/*
 * One media file URL with nullable image width and height.
 */
package com.ixsabex.sames.data.bean

data class DynamicMediaInfo(
        var fileUrl: String?,
        var imgHeight: Double?,
        var imgWidth: Double?
)
