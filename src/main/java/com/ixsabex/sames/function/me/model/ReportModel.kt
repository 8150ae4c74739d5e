/*
 * Submits a report on some business item along with media URLs, and posts true or false to
 * submitResult. submitReport collects the non-null fileUrls, builds a ReportRequest and treats a
 * failed transport the same as a rejected code. UploadImageCallback writes uploaded URLs back onto
 * media items by position and posts the list to uploadResult, or null when nothing came back, the
 * counts differ or the uploads were incomplete. onCreate must run first, because both LiveData
 * fields are null until then.
 */
package com.ixsabex.sames.function.me.model

import androidx.lifecycle.MutableLiveData
import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.data.bean.DynamicMediaInfo
import com.ixsabex.sames.data.request.ReportRequest
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.intercepter.DataResponse
import com.ixsabex.sames.utils.oss.OssUploadManager
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ReportModel : BaseViewModel() {

    val logger: Logger = LoggerFactory.getLogger(ReportModel::class.java)
    var submitResult: MutableLiveData<Boolean>? = null
    var uploadResult: MutableLiveData<List<DynamicMediaInfo>?>? = null

    override fun onCreate() {
        submitResult = MutableLiveData()
        uploadResult = MutableLiveData()
    }

    fun submitReport(
        type: Int,
        media: List<DynamicMediaInfo>,
        reportedBusinessId: String,
        content: String,
        reportedType: String,
    ) {
        // Items with a null fileUrl are dropped, so the request may list fewer URLs than there are
        // media items.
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
                // A transport failure posts false, like a response that isCodeOk rejects.
                submitResult?.value = false
            }
        }
        // ReportRequest takes content before reportedBusinessId, which is the reverse of this
        // method's parameter order. Keep the two in step when changing either one.
        val request =
            ReportRequest(type, mediaUrlList, content, reportedBusinessId, reportedType)
        val call = apiClient.loginService.report(request)
        apiClient.doJsonRequest(call, responseAdapter)
    }

    class UploadImageCallback(val owner: ReportModel, val mediaList: MutableList<DynamicMediaInfo>?) : OssUploadManager.IMultiUploadStatusListener {
        override fun onUploadsFinished(successUrls: ArrayList<String>) {
            val localDynamicImageList = mediaList
            if (successUrls.isEmpty() || localDynamicImageList.isNullOrEmpty()) {
                owner.uploadResult?.value = null
                return
            }
            // URLs are assigned by index, the i-th URL to the i-th item. For example, two items
            // with two URLs each get their own URL, while two items with one URL post null.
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
