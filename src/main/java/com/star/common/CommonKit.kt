package com.star.common

import android.app.Application
import com.star.common.db.UserDatabase

/**
 * One-time start of the common library, called from the main process before the SDKs start.
 */
object CommonKit {
    @JvmStatic
    fun onApplicationCreate(application: Application) {
        AppEnvLite.setApplicationContext(application)
        UserDatabase.get(application)
    }
}
