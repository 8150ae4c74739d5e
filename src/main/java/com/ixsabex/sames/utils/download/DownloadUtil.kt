/*
 * Holds the one OkHttpClient used for downloads, reached through the companion instance that
 * DownloadTask creates. The client trusts the platform's default certificate store and uses
 * 10-second timeouts. enqueueDownload runs a GET asynchronously and delivers the result to the
 * given callback.
 */
package com.ixsabex.sames.utils.download

import java.io.IOException
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request

open class DownloadUtil {
    companion object {
        /**
         * Set by DownloadTask's init; it stays null until a task has been built.
         */
        var instance: DownloadUtil? = null
            get
    }

    private val client: OkHttpClient

    init {
        val builder = OkHttpClient.Builder()
        val sslParams = SSLParams()
        // 使用系统默认的证书校验
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system's default trusted certificates.
        trustManagerFactory.init(null as KeyStore?)
        // first throws NoSuchElementException if the factory returns no X509TrustManager.
        val trustManager: X509TrustManager =
            trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager

        try {
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, arrayOf(trustManager), SecureRandom())
            sslParams.socketFactory = sslContext.socketFactory
            sslParams.trustManager = trustManager
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        }
        builder.sslSocketFactory(sslParams.socketFactory!!, sslParams.trustManager!!)
        // The same 10-second limit applies to connecting, reading and writing.
        val timeout = 10L
        val unit = TimeUnit.SECONDS
        builder.connectTimeout(timeout, unit)
        builder.readTimeout(timeout, unit)
        builder.writeTimeout(timeout, unit)
        client = builder.build()
    }

    @Throws(IOException::class)
    fun enqueueDownload(url: String?, callback: Callback) {
        // A null url throws at !!, and Request.Builder.url throws IllegalArgumentException for a
        // string that is not an http or https URL.
        val request = Request.Builder().url(url!!).build()
        client.newCall(request).enqueue(callback)
    }
    open class SSLParams {
        var socketFactory: SSLSocketFactory? = null
        var trustManager: X509TrustManager? = null
    }
}
