/*
 * Uploads local files to an OSS bucket through the OSSClient in ossClient and reports progress,
 * results and analytics events through UploadListener. doUpload does one of two things: with no
 * client it asks OssManager for credentials, and with a client it builds an object key from
 * bizType and a stored or generated name and starts an async put. Both completion callbacks post
 * to the UI thread and clear ossClient, so the next upload goes through initialisation again.
 * uploadImages sends each path through uploadCircleFile and records the results in two shared
 * maps, which checkMultiUploadComplete checks after every result.
 */
package com.ixsabex.sames.utils.oss

import android.text.TextUtils
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.ixsabex.sames.utils.ThreadUtils
import com.ixsabex.sames.utils.TimeUtil
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.userhelper.UserInfoCache
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.io.File
import kotlin.random.Random

class OssUploadManager {
    /**
     * Cleared to null in both completion callbacks of doUpload, so each upload after a finished
     * one needs a new client.
     */
    var ossClient: OSSClient? = null
    val logger: Logger = LoggerFactory.getLogger(OssUploadManager::class.java)
    /**
     * Holds the async put tasks, keyed by local absolute path, so uploading the same path twice
     * keeps only the later task.
     */
    private val pendingTasks = HashMap<String, OSSAsyncTask<PutObjectResult>>()
    private val random = Random
    fun doUpload(bizType: String, file: File?, listener: UploadListener?) {
        // With no client, this starts OssManager init and returns; OssInitResponse calls it again
        // with a client once the credentials arrive. The listener gets onFail if authorisation fails.
        val client = this.ossClient
        if (client == null) {
            logger.debug("oss not init")
            listener?.onLog("oss_null")
            OssManager().init(bizType, "uploadOssNull", object : UploadAuthCallback(this, bizType, file, listener) {
                override fun onAuthFail(reason: String?) {
                    listener?.onEvent("get_auth_fail", "reason", reason.orEmpty())
                    if (listener != null) {
                        Exception(reason ?: "onGetAuthFail")
                        listener.onFail()
                    }
                }
            })
            return
        }
        listener?.onLog("oss_ok_start_upload")
        // A name stored under the fileName key wins over a generated one; while it is set, uploads
        // of the same bizType reuse the same object key.
        var str = DataStoreRepository.decodeString("fileName").orEmpty()
        if (str.isEmpty()) {
            val userInfo = UserInfoCache.getInstance().userInfo
            val _id = userInfo.get_id()
            val l = System.currentTimeMillis()
            // Log uploads get a zip name built from the user id and the month, day, hour and
            // minute in the Shanghai time zone.
            if (TextUtils.equals("log", bizType)) {
                str = "log-android-" + _id + "-" + TimeUtil.formatDateInShanghai("MMdd-HHmm", l)
                        .toString() + ".zip"
            } else {
                // Other uploads concatenate a random number in 10000..99998 (the upper bound is
                // exclusive), the user id and the current millis; for example 42017, id u9 and
                // time 1234 give 42017u91234.
                str = "" + random.nextInt(10000, 99999) + _id + l
            }
        }
        // A null file throws here, and uploadCircleFile turns that into onFail.
        val absolutePath = file!!.absolutePath
        // onSuccess rebuilds the public path from the same bizType and name, placed after
        // Config.endpoint.
        val objectKey = "$bizType/$str"
        val `object` = PutObjectRequest(
            Config.bucketName, objectKey, absolutePath
        )
        // onStart is called on every progress report, not only the first, and it is not posted to
        // the UI thread.
        `object`.progressCallback = OSSProgressCallback<PutObjectRequest> { _, _, _ ->
            listener?.onStart()
        }
        val ossAsyncTask = client.asyncPutObject(
            `object`,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // The client exception is preferred; the event reason falls back to the
                    // service error code and then to an empty string.
                    val exception: Exception? = if (clientException != null) {
                        clientException
                    } else {
                        serviceException
                    }
                    logger.debug("onFailure, $exception")
                    if (listener != null) {
                        val message: String = clientException?.message
                            ?: serviceException?.errorCode
                            ?: ""
                        listener.onEvent("oss_fail", "reason", message)
                    }
                    TextUtils.equals(
                        "InvalidAccessKeyId",
                        serviceException?.errorCode
                    )
                    // onFail is posted to the UI thread, and dropping the client makes the next
                    // upload fetch credentials again.
                    ThreadUtils.runOnUiThread {
                        listener?.onFail()
                    }
                    this@OssUploadManager.ossClient = null
                }

                override fun onSuccess(
                    request: PutObjectRequest?,
                    result: PutObjectResult?
                ) {
                    val fullPath: String
                    var stringBuilder = "onSuccess, path:"
                    // The path has the form endpoint/bizType/name; for example, bizType circle
                    // with name n gives endpoint/circle/n.
                    fullPath = Config.endpoint + "/" + bizType + "/" + str
                    logger.debug("$stringBuilder$fullPath")
                    listener?.onEvent("oss_success", "path", fullPath)
                    ThreadUtils.runOnUiThread {
                        listener?.onSuccess(fullPath, absolutePath)
                    }
                    this@OssUploadManager.ossClient = null
                }
            })
        // A task is recorded only when the client returned one.
        ossAsyncTask?.let { pendingTasks.put(absolutePath, it) }

    }

    /**
     * Only exceptions thrown synchronously by doUpload, such as the one for a null file, are
     * caught here; failures of the async put reach the listener through the OSS callbacks.
     */
    fun uploadCircleFile(file: File?, listener: UploadListener) {
        try {
            doUpload("circle", file, listener)
        } catch (e: Exception) {
            listener.onFail()
            listener.onEvent("exception", "error_value", e.message.orEmpty())
        }
    }

    /**
     * successMap holds path to url for successes, and failMap holds failed paths. onUploadsFinished fires
     * only when every path succeeded. onUploadsIncomplete fires once all paths have a result and
     * at least one failed. For example, 3 paths with 2 ok and 1 failed gives incomplete.
     */
    private fun checkMultiUploadComplete(
        list: List<String>?,
        successMap: HashMap<String, String>?,
        failMap: HashMap<String, String>?,
        listener: IMultiUploadStatusListener?
    ) {
        // Without either map, no result can be counted, so nothing is reported.
        if (successMap == null || failMap == null) return

        // total is null when list is null, and null never equals an Int, so neither branch fires.
        val total = list?.size
        val successSize = successMap.size
        val failSize = failMap.size

        // This is checked before the incomplete case, so an all-success batch reports only
        // onUploadsFinished, with URLs in list order rather than in completion order.
        if (total == successSize) {
            val successUrls = ArrayList<String>()
            list?.forEach { path ->
                if (successMap.containsKey(path)) {
                    successUrls.add(successMap[path] ?: "")
                }
            }
            listener?.onUploadsFinished(successUrls)
        } else if (total == successSize + failSize) {
            val successUrls = ArrayList<String>()
            val failedPaths = ArrayList<String>()

            list?.forEach { path ->
                when {
                    successMap.containsKey(path) -> successUrls.add(successMap[path] ?: "")
                    failMap.containsKey(path) -> failedPaths.add(path)
                }
            }

            listener?.onUploadsIncomplete()
        }
    }

    /**
     * All uploads start at once, and every callback shares the two maps. Because the maps are
     * keyed by path, a list with a repeated path never reaches total, and an empty list starts and
     * reports nothing.
     */
    fun uploadImages(resultList: ArrayList<String>, listener: IMultiUploadStatusListener) {
        val successMap = HashMap<String, String>()
        val failMap = HashMap<String, String>()

        resultList.forEach { path ->
            uploadCircleFile(File(path), object : UploadListener {
                override fun onStart() {

                }

                override fun onEvent(key: String?, paramKey: String?, value: String) {

                }

                // The path is stored as both key and value; only the keys and the size of failMap
                // are read.
                override fun onFail() {
                    failMap[path] = path
                    checkMultiUploadComplete(resultList, successMap, failMap, listener)
                }

                override fun onSuccess(url: String?, name: String?) {
                    // A null url is stored as an empty string and still counts as a success.
                    successMap[path] = url.orEmpty()
                    checkMultiUploadComplete(resultList, successMap, failMap, listener)
                }

                override fun onLog(message: String?) {

                }
            })
        }

    }

    interface IMultiUploadStatusListener {
        fun onUploadsFinished(successUrls: ArrayList<String>)
        fun onUploadsIncomplete()
    }

    /**
     * doUpload passes the remote full path as url and the local absolute path as the second
     * argument of onSuccess.
     */
    interface UploadListener {
        open fun onEvent(key: String?, paramKey: String?, param: String)
        open fun onFail()
        /**
         * log输出
         */
        open fun onLog(message: String?)
        open fun onStart()
        open fun onSuccess(url: String?, mask: String?)
    }
}
