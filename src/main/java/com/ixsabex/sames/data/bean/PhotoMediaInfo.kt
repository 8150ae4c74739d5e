/*
 * Holds an image as a local File, a url string or both, with its height and width as Doubles. Its
 * equals and hashCode cover all four fields.
 */
package com.ixsabex.sames.data.bean

import java.io.File

data class PhotoMediaInfo(
    var fileUrl: File?,
    var url: String?,
    var imgHeight: Double?,
    var imgWidth: Double?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoMediaInfo) return false

        // File equality compares pathnames, not file contents.
        if (fileUrl != other.fileUrl) return false
        if (url != other.url) return false
        if (imgHeight != other.imgHeight) return false
        if (imgWidth != other.imgWidth) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fileUrl?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (imgHeight?.hashCode() ?: 0)
        result = 31 * result + (imgWidth?.hashCode() ?: 0)
        return result
    }
}
