/*
 * Feeds a single upload's outcome into TopicModel.uploadedUrl: the uploaded file URL on success
 * and null on failure, while start, event and log notifications are ignored.
 */
package com.ixsabex.sames.function.dynamic.model

import com.ixsabex.sames.utils.oss.OssUploadManager

class TopicUploadListener(model: TopicModel) : OssUploadManager.UploadListener {
    private val model: TopicModel = model
    override fun onSuccess(fileUrl: String?, fileName: String?) {
        model.uploadedUrl?.value = fileUrl
    }

    override fun onFail() {
        model.uploadedUrl?.value = null
    }

    override fun onStart() {

    }

    override fun onEvent(key: String?, text: String?, value: String) {

    }

    override fun onLog(text: String?) {

    }
}
