/*
 * Builds one shared OkHttpClient and one Retrofit for the app, reached through a holder-object
 * singleton. globalInit must run before anything else. It stores the injected interceptors, builds
 * the client in initOkHttpClient, and then builds Retrofit on top of that client. Until then,
 * getOkHttpClient returns null and httpService fails on the lateinit retrofit. A later
 * createRetrofit call swaps the base URL but keeps the same client.
 */
package com.star.common.network

import android.os.Environment
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 全局 OkHttp 与 Retrofit 配置
 */
class GolemonHttp {
    /**
     * Set only by globalInit; reading any lateinit field before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var headerInterceptor: Interceptor
    private lateinit var loggingInterceptor: HttpLoggingInterceptor
    private lateinit var cacheInterceptor: Interceptor
    /**
     * Optional, and attached only when debug is true.
     */
    private var flipperNetworkHook: Interceptor? = null

    // 全局共享 OkHttpClient
    private var okHttpClient: OkHttpClient? = null

    // 全局共享Retrofit
    private lateinit var retrofit: Retrofit

    /**
     * Kotlin initializes the object on first access, so every getInstance call returns the same
     * GolemonHttp.
     */
    object Holer {
        val instance = GolemonHttp()
    }

    companion object {
        @JvmStatic
        fun getInstance(): GolemonHttp {
            return Holer.instance
        }
    }

    /**
     * Debug logs full headers and bodies; otherwise logging is off. The logging interceptor must
     * already be assigned.
     */
    private fun initOkHttpClient(debug: Boolean) {
        if (debug) {
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        } else {
            loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        }
        // Responses are cached in a "cache" folder at the external storage root, capped at 10 *
        // 1024 * 1024 = 10,485,760 bytes.
        val httpCacheDirectory = File(Environment.getExternalStorageDirectory(), "cache")
        val cache = Cache(httpCacheDirectory, 10L * 1024 * 1024)
        // cacheInterceptor is registered twice. As an application interceptor it runs once per
        // call; as a network interceptor it runs only when a request actually reaches the network,
        // since cache hits skip network interceptors. The pool keeps up to 32 idle connections for
        // 5 minutes.
        val builder = OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .addInterceptor(loggingInterceptor)
            .addNetworkInterceptor(cacheInterceptor)
            .addInterceptor(cacheInterceptor)
            .connectTimeout(5, TimeUnit.SECONDS) // 设置连接超时时间
            .readTimeout(10, TimeUnit.SECONDS) // 设置读取超时时间
            .writeTimeout(5, TimeUnit.SECONDS) // 设置写入超时时间
            .connectionPool(ConnectionPool(32, 5, TimeUnit.MINUTES)) // 设置连接池
            .retryOnConnectionFailure(true) // 设置连接重连
            .cache(cache) // 设置缓存
            .followRedirects(true)
            .followSslRedirects(true)
        // Added after the builder chain, so it is the last network interceptor.
        if (debug) {
            flipperNetworkHook?.let { builder.addNetworkInterceptor(it) } // Flipper 调试
        }
        okHttpClient = builder.build()
    }

    /**
     * Uses the current okHttpClient, so it must run after initOkHttpClient.
     */
    fun createRetrofit(baseUrl: String) {
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create()) // 使用 Gson 解析数据
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create()) // 使用 RxJava3 作为回调适配器
            .client(okHttpClient)
            .build()
    }

    fun getOkHttpClient() = okHttpClient

    /**
     * 创建全局OkHttp和Retrofit
     */
    fun globalInit(
        headerInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        cacheInterceptor: Interceptor,
        flipperNetworkHook: Interceptor?,
        baseUrl: String, // 全局 http baseUrl
        debug: Boolean
    ) {
        this.headerInterceptor = headerInterceptor
        this.loggingInterceptor = loggingInterceptor
        this.cacheInterceptor = cacheInterceptor
        this.flipperNetworkHook = flipperNetworkHook
        // The client has to be built first because createRetrofit hands it to Retrofit.
        initOkHttpClient(debug)
        createRetrofit(baseUrl)
    }

    /**
     * 创建网络请求service
     */
    fun <T> httpService(serviceClass: Class<T>): T = retrofit.create(serviceClass)
}
