/*
 * Signs and decorates each request it intercepts and checks each response for a session-expiry
 * code. It optionally gzips the body and adds device, location, token and timestamp headers. It
 * joins those same values with the plain body into one string, passes it to CesCore's Sgwork and
 * sends the result as x-s. After the call proceeds, it reads the whole response body, checks its
 * code under a lock-guarded flag, and returns a rebuilt response with the same text.
 */
package com.ixsabex.sames.utils.intercepter

import android.os.Build
import android.os.Handler
import android.os.Looper
import com.ixsabex.sames.CCApplication
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.DeviceUtil
import com.ixsabex.sames.utils.GsonConverter
import com.quan.clean.CesCore
import com.star.common.network.listener.IQueryInterceptor
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.userhelper.UserInfoCache
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealInterceptorChain
import okio.Buffer
import okio.BufferedSink
import okio.GzipSink
import okio.buffer
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class BaseInterceptor : IQueryInterceptor {
    val logger: Logger = LoggerFactory.getLogger(javaClass)
    val signSecret = "SIGN_SECRET_PLACEHOLDER"
    /**
     * Set when a 50002 response queues the login dialog, so repeated 50002 responses queue no
     * more. Cleared by any other parsed code. Only touched inside synchronized(this).
     */
    var loginPrompted = false

    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain =  chain as RealInterceptorChain
        val request = realChain.request()
        val requestBuilder = request.newBuilder()
        val originalRequestBody = request.body

        // Any Content-Encoding value set by the caller triggers compression and is overwritten
        // with gzip. The signed body is still read from the uncompressed original.
        if (originalRequestBody != null && request.headers["Content-Encoding"] != null) {
            requestBuilder.header("Content-Encoding", "gzip")
            val gzipRequestBody = gzip(originalRequestBody)
            requestBuilder.method(request.method, gzipRequestBody)
        }

        val ua: String
        // Code points 32 through 126 are kept and all others become '?', so a model name ending in
        // 'é' ends in '?'.
        var userAgent = "11 Android v1.0.3/${Build.MODEL}"
        // replace every code point outside printable ASCII with '?'
        val length = userAgent.length
        var i = 0
        while (i < length) {
            val codePoint = userAgent.codePointAt(i)
            if (codePoint > 31 && codePoint < 127) {
                i += Character.charCount(codePoint)
                continue
            }
            val buffer = Buffer()
            buffer.writeUtf8(userAgent, 0, i)
            while (i < length) {
                val current = userAgent.codePointAt(i)
                buffer.writeUtf8CodePoint(if (current > 31 && current < 127) current else '?'.code)
                i += Character.charCount(current)
            }
            userAgent = buffer.readUtf8()
            break
        }
        val versionName = "1.0.3"
        ua = userAgent
        // Every slash is removed, so /api/user/info gives apiuserinfo, the first part of the
        // signed string.
        val method = request.url.encodedPath.replace("/", "")
        val deviceId = DeviceUtil.getUniqueId()
        val reqTime = System.currentTimeMillis().toString()
        val longitude = DataStoreRepository.decodeDouble("app_longitude").toString()
        val latitude = DataStoreRepository.decodeDouble("app_latitude").toString()
        val token = UserInfoCache.getInstance().userInfo.token ?: ""

        var bodyToEncrypt = ""
        originalRequestBody?.let {
            try {
                // On IOException the body part of the signed string stays empty.
                val buffer = Buffer().apply { it.writeTo(this) }
                bodyToEncrypt= buffer.readUtf8()
            } catch (e: IOException) {
            }
        }

        requestBuilder.header("User-Agent", ua)
        requestBuilder.header("App-Version-Name", versionName)
        requestBuilder.header("token", token)
        // DeviceUtil.getUniqueId() must not be null here, or !! throws before the request is sent.
        requestBuilder.header("deviceId", deviceId!!)
        requestBuilder.header("latitude",latitude)
        requestBuilder.header("longitude",longitude)
        requestBuilder.header("x-t", reqTime)

        // The order must not change: method, longitude, latitude, token, deviceId, ua, body,
        // reqTime, signSecret, with no separators, using the values sent in the headers above.
        val sb = StringBuilder()
        sb.append(method).append(longitude).append(latitude).append(token)
        sb.append(deviceId).append(ua).append(bodyToEncrypt).append(reqTime)
        sb.append(signSecret)

        val sign = CesCore(CCApplication.instance.applicationContext).Sgwork(sb.toString())
        logger.debug(sign)
        try {
            // If Sgwork returns null, !! throws, the catch prints it, and the request goes out
            // without x-s.
            requestBuilder.header("x-s", sign!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val originalResponse = realChain.proceed(requestBuilder.build())
        // string() consumes the body, so a new body is built from this text before returning.
        var responseBody = originalResponse.body?.string() ?: ""

        try {
            // Unparseable bodies land in the catch and leave loginPrompted unchanged.
            val mBaseRespone = GsonConverter.gson.fromJson(responseBody, HttpResponse::class.java)
            if (mBaseRespone.code == 50002) {
                synchronized(this) {
                    if (!loginPrompted) {
                        loginPrompted = true
                        Handler(Looper.getMainLooper()).post {
                            ActivityUtil.showLoginDialog()
                        }
                    }
                }
            } else {
                synchronized(this) {
                    loginPrompted = false
                }
            }
        } catch (e: Exception) {
        }

        val mediaType = originalResponse.body!!.contentType()
        val responseBody2 = responseBody.toResponseBody(mediaType)

        val responseBuilder = originalResponse.newBuilder()
            .body(responseBody2)
        return responseBuilder.build()
    }

    // wraps the body so that it is written gzip-compressed with unknown length
    private fun gzip(body: RequestBody?): RequestBody = object : RequestBody() {
        override fun contentType(): MediaType? = body!!.contentType()

        override fun writeTo(sink: BufferedSink) {
            // Closing the gzip sink finishes the compressed stream; the length is reported as -1
            // because the compressed size isn't known beforehand.
            val gzipSink = GzipSink(sink).buffer()
            body!!.writeTo(gzipSink)
            gzipSink.close()
        }

        override fun contentLength(): Long = -1L
    }
}
