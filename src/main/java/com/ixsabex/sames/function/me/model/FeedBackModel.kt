/*
 * Submits feedback with attached media and uploads picked images, reporting each outcome through
 * LiveData. submitFeedback sends the non-null fileUrl of each media item and posts to submitResult
 * the isCodeOk verdict, or false on failure. uploadImage passes the item paths to
 * OssUploadManager, and UploadImageCallback writes the returned URLs back onto the items by
 * position, posting the list to uploadResult. It posts null instead when the counts differ,
 * nothing came back, or the uploads were incomplete. onCreate must run first, because both
 * LiveData fields are null until then and any result posted earlier is dropped.
 */
package com.ixsabex.sames.function.me.model

import androidx.lifecycle.MutableLiveData
import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.data.bean.DynamicMediaInfo
import com.ixsabex.sames.data.request.FeedbackRequest
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.intercepter.DataResponse
import com.ixsabex.sames.utils.oss.OssUploadManager
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class FeedBackModel : BaseViewModel() {

    val logger: Logger = LoggerFactory.getLogger(FeedBackModel::class.java)
    var submitResult: MutableLiveData<Boolean>? = null
    var uploadResult: MutableLiveData<List<DynamicMediaInfo>?>? = null

    override fun onCreate() {
        submitResult = MutableLiveData()
        uploadResult = MutableLiveData()
    }

    /**
     * 提交反馈意见
     */
    fun submitFeedback(content: String, media: List<DynamicMediaInfo>) {
        // Items whose fileUrl is null are left out of the request instead of sending empty
        // entries.
        val mediaUrlList = ArrayList<String>()
        media.forEach {
            it.fileUrl?.let { url ->
                mediaUrlList.add(url)
            }
        }
        val apiClient = ApiEndpointClient.getInstance()
        val responseAdapter = object : DataResponse() {
            override fun onSuccess(data: Any?) {
                val response = data as HttpResponse<*>?
                submitResult?.value = HttpRequestUtil.isCodeOk(response)
            }

            override fun onFailed(code: Int, message: String?) {
                // A transport failure reports false, the same as a response that isCodeOk
                // rejects.
                submitResult?.value = false
            }
        }
        val feedbackRequest = FeedbackRequest(content, mediaUrlList)
        val call = apiClient.loginService.feedback(feedbackRequest)
        apiClient.doJsonRequest(call, responseAdapter)
    }

    /**
     * Uploads the picked images; uploadResult then gets the same items with their uploaded URLs,
     * or null.
     */
    fun uploadImage(media: List<DynamicMediaInfo>) {
        val paths = ArrayList<String>()
        media.forEach { it.fileUrl?.let { path -> paths.add(path) } }
        // toMutableList copies the list but not its items, so the callback's fileUrl writes change
        // the same DynamicMediaInfo objects that the caller passed in.
        OssUploadManager().uploadImages(paths, UploadImageCallback(this, media.toMutableList()))
    }

    class UploadImageCallback(val owner: FeedBackModel, val mediaList: MutableList<DynamicMediaInfo>?) : OssUploadManager.IMultiUploadStatusListener {
        override fun onUploadsFinished(successUrls: ArrayList<String>) {
            val localDynamicImageList = mediaList
            if (successUrls.isEmpty() || localDynamicImageList.isNullOrEmpty()) {
                owner.uploadResult?.value = null
                return
            }
            // Each URL is matched to an item only by index, so the counts must agree. For example,
            // three items where one has a null fileUrl give two paths and at most two URLs, and 3
            // != 2 posts null.
            if (mediaList?.size == successUrls?.size) {
                for (i in 0 until localDynamicImageList.size) {
                    localDynamicImageList.get(i).fileUrl = successUrls?.get(i)
                }
                owner.uploadResult?.value = localDynamicImageList
            } else {
                owner.uploadResult?.value = null
            }
        }

        override fun onUploadsIncomplete() {
            owner.uploadResult?.value = null
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
