/*
 * Runs work on a shared background pool and posts its result or thrown exception to the main
 * looper, so callbacks run on the main thread.
 */
package com.star.common.utils.thread

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs requests on a background pool and hands their results, or errors, to the main thread.
 */
object ThreadsUtil {
    /**
     * The cached pool adds threads as needed and reuses idle ones; daemon threads do not keep the
     * process alive.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool { Thread(it, "ThreadsUtil").apply { isDaemon = true } }
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun <T> operate(request: ThreadRequest<out T>) {
        operate(request, null)
    }

    @JvmStatic
    fun <T> operate(request: ThreadRequest<out T>, callBack: ResultCallBack<in T>?) {
        executor.execute {
            val result = try {
                request.run()
            } catch (e: Throwable) {
                // A failure returns before the result post, so only error is called; with a null
                // callback the exception is dropped.
                mainHandler.post { callBack?.error(e) }
                return@execute
            }
            mainHandler.post { callBack?.result(result) }
        }
    }

    /**
     * For the lambda form, failures reach ResultCallBack's default error, which logs a warning.
     */
    fun <T> operate(request: () -> T, callBack: ((T) -> Unit)?) {
        operate(object : ThreadRequest<T>() {
            override fun run(): T = request()
        }, object : ResultCallBack<T>() {
            override fun result(t: T) {
                callBack?.invoke(t)
            }
        })
    }
}
