/*
 * Writes an upload's outcome into model.uploadImageResult: the reported filePath on success, null
 * on failure. Start, event and log notifications are ignored, and signResUrl goes unused.
 */
package com.ixsabex.sames.function.read.model

import com.ixsabex.sames.utils.oss.OssUploadManager

/**
 * 图片上传回调
 */
class UploadImageCallback(private val model: ReadModel) : OssUploadManager.UploadListener {

    override fun onStart() {
    }

    override fun onEvent(event: String?, key: String?, value: String) {
    }

    override fun onFail() {
        model.uploadImageResult?.value = null
    }

    override fun onLog(msg: String?) {
    }

    override fun onSuccess(filePath: String?, signResUrl: String?) {
        model.uploadImageResult?.value = filePath
    }


}
