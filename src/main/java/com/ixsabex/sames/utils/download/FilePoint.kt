package com.ixsabex.sames.utils.download

/**
 * What to download and where: the file goes to directory/fileName.
 */
data class FilePoint(val url: String, val directory: String, val fileName: String)
