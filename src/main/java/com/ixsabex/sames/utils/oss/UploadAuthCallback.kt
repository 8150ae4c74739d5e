package com.ixsabex.sames.utils.oss

import java.io.File

/**
 * An upload waiting for OSS credentials: OssInitResponse gives manager its client and then uploads
 * file under the directory key, reporting to listener.
 */
abstract class UploadAuthCallback(
    val manager: OssUploadManager,
    val key: String,
    val file: File?,
    val listener: OssUploadManager.UploadListener?
) : OssManager.Listener
