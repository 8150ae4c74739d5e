/*
 * Runs at app startup through AndroidX App Startup. It sets up the data store, Fresco image
 * loading and the gallery context and folder, then configures the shared HTTP client with base,
 * logging and cache interceptors. An empty dependency list means no other initializer is required
 * to run first.
 */
package com.ixsabex.sames.utils.startup

import android.content.Context
import androidx.startup.Initializer
import chat.bithouse.kachi.lib.gallery.utils.GalleryUtils
import com.ixsabex.sames.BuildConfig
import com.ixsabex.sames.utils.intercepter.BaseInterceptor
import com.ixsabex.sames.utils.intercepter.CacheInterceptor
import com.ixsabex.sames.utils.intercepter.LoggingInterceptor
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.network.GolemonHttp
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.FileUtils
import okhttp3.logging.HttpLoggingInterceptor

class SdkInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        DataStoreRepository.init(context)
        FrescoUtils.init(context)
        GalleryUtils.context = context
        // The gallery folder is the app root path with gallery/ appended.
        GalleryUtils.galleryPath = FileUtils.getRootPath()+"gallery/"
        // The API base URL comes from the sames.api.url system property when it is set, otherwise
        // from the built-in default, and HTTP logging follows BuildConfig.ENABLE_LOG.
        GolemonHttp.getInstance().globalInit(
            BaseInterceptor(), HttpLoggingInterceptor(
                LoggingInterceptor()
            ), CacheInterceptor(), null, System.getProperty("sames.api.url", "https://api.chatapp.example/api/"), BuildConfig.ENABLE_LOG
        )
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
       return emptyList()
    }

}
