/*
 * Handles the server's answer to an OSS credential request and then starts the upload. On success
 * it builds an STS credential provider from the returned bean and reports the key id. It then
 * updates the manager's existing OSS client or creates one, and calls doUpload. On any failure it
 * reports through onAuthFail. The callback is stored as OssManager.Listener and cast back to
 * UploadAuthCallback wherever its own members are needed.
 */
package com.ixsabex.sames.utils.oss

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.ixsabex.sames.CCApplication
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.NetworkUtil
import com.ixsabex.sames.utils.intercepter.DataResponse
import com.star.common.utils.DataStoreRepository

class OssInitResponse(val manager: OssManager, callback: UploadAuthCallback) :
    DataResponse() {
    val listener: OssManager.Listener = callback
    override fun onSuccess(data: Any?) {
        val response = data as HttpResponse<*>?
        manager.logger.debug("init -- onResponse:$response")
        if (HttpRequestUtil.isSuccess(response)) {
            // The payload is cast to OssAuchInfoBean; a null bean leaves all three credential
            // values null.
            val info = response?.data as OssAuchInfoBean?
            val accessKeyId = info?.accessKeyId
            val accessKeySecret = info?.accessKeySecret
            val securityToken = info?.securityToken
            val credentialProvider =
                OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
            // Stores the returned fileName, or an empty string, under the fileName key.
            DataStoreRepository.encodeData("fileName", info?.fileName ?: "")
            info?.resource
            val param = listener as UploadAuthCallback
            val listener = param.listener
            listener?.onEvent("get_auth_success", "key", credentialProvider.accessKeyId)
            val ossManager = param.manager
            val ossClient1 = ossManager.ossClient
            val logger = ossManager.logger
            if (ossClient1 != null) {
                logger.debug("init -- updateCredentialProvider, " + credentialProvider.accessKeyId)
                // Reusing the client only swaps its credentials, so the configuration set when it
                // was first created is kept.
                ossClient1.updateCredentialProvider(credentialProvider)
            } else {
                val conf = ClientConfiguration()
                // 30 s connection and socket timeouts, at most 5 concurrent requests, and 2
                // retries on error.
                conf.setConnectionTimeout(30 * 1000)
                conf.setSocketTimeout(30 * 1000)
                conf.setMaxConcurrentRequest(5)
                conf.setMaxErrorRetry(2)
                logger.debug("init -- new OSSClient, " + credentialProvider.accessKeyId)
                ossManager.ossClient = OSSClient(
                    CCApplication.instance,
                    System.getProperty("sames.oss.url", "https://oss-cn-zhangjiakou.aliyuncs.com"),
                    credentialProvider,
                    conf
                )
            }
            // Runs after either branch, so a client always exists when the upload starts.
            ossManager.doUpload(param.key, param.file, listener)
        } else {
            (listener as UploadAuthCallback).onAuthFail("response?.data == null")
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        NetworkUtil.isNetworkAvailable()
        (listener as UploadAuthCallback).onAuthFail("$code, $msg")
    }
}
