package com.star.common

import android.content.Context

/**
 * The application context and process name, kept for library code that has no context of its own.
 */
object AppEnvLite {
    @JvmStatic
    var processName: String? = null

    private var context: Context? = null

    @JvmStatic
    fun setApplicationContext(context: Context) {
        this.context = context.applicationContext ?: context
    }

    @JvmStatic
    fun getApplicationContext(): Context =
        context ?: throw IllegalStateException("AppEnvLite.setApplicationContext was not called")

    @JvmStatic
    fun getPackageName(): String = getApplicationContext().packageName
}
