/*
 * Sets up the application: it installs MultiDex, works out the current process name through a
 * chain of fallbacks, and runs the one-time setup only when that name equals the package name, so
 * secondary processes skip it. The resolved name is cached in ProcessUtils.processName and read
 * back for the check. In the main process it publishes the instance, installs an HTTP response
 * cache, and initializes routing, SDKs, a configuration receiver, lifecycle monitors and a default
 * font. onTerminate clears notifications and removes the activity callbacks.
 */
package com.ixsabex.sames

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.http.HttpResponseCache
import android.os.Process
import android.text.TextUtils
import android.util.Base64
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import androidx.startup.AppInitializer
import com.alibaba.android.arouter.launcher.ARouter
import com.ixsabex.sames.utils.DelegatesExt
import com.ixsabex.sames.utils.NotificationUtil
import com.ixsabex.sames.utils.ReflectUtils
import com.ixsabex.sames.utils.framework.AppLifecycleMonitor
import com.ixsabex.sames.utils.helper.ProcessUtils
import com.ixsabex.sames.utils.life.ActivityLifecycleHelper
import com.ixsabex.sames.utils.receiver.StateChangeReceiver
import com.ixsabex.sames.utils.startup.SdkInitializer
import com.star.common.AppEnvLite
import com.star.common.CommonKit
import com.star.common.utils.FileUtils
import com.star.common.utils.thread.ThreadRequest
import com.star.common.utils.thread.ThreadsUtil
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import org.slf4j.LoggerFactory
import java.io.File
import java.io.IOException

open class CCApplication : MultiDexApplication() {

    private val logger = LoggerFactory.getLogger(CCApplication::class.java)

    companion object {
        // Assigned only in the main process inside onCreate, so other processes do not get it set.
        var instance: CCApplication by DelegatesExt.notNullSingleValue<CCApplication>()
            private set

    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex.install runs here, before onCreate, so classes held in secondary dex files can
        // load.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        val context = applicationContext
        val pid = Process.myPid()
        var currentProcessName: String? = ProcessUtils.processName
        // The fallbacks run only while the name is still empty: first a reflected ActivityThread
        // method, then the running-process list matched by pid, then /proc/<pid>/cmdline.
        if (TextUtils.isEmpty(currentProcessName)) {
            try {
                val activityThread = Class.forName("android.app.ActivityThread")
                val method = ReflectUtils.findProcessNameMethod(activityThread)
                method.isAccessible = true
                // Invoked with a null receiver, as a static method; any failure resets the name to
                // null so the next fallback runs.
                currentProcessName = method.invoke(null) as String?
            } catch (ignore: Throwable) {
                try {
                    Class.forName("android.app.ActivityThread").declaredMethods
                } catch (ignore: ClassNotFoundException) {
                }
                currentProcessName = null
            }
            if (TextUtils.isEmpty(currentProcessName)) {
                // Scans running processes for the entry whose pid matches this one; a null manager
                // or a null list leaves the name empty.
                val am = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager?
                var infos: MutableList<ActivityManager.RunningAppProcessInfo?>? = null
                if (am != null) {
                    infos = am.runningAppProcesses
                    if (infos != null) {
                        for (info in infos) {
                            if (info != null && info.pid == pid) {
                                currentProcessName = info.processName
                                break
                            }
                        }
                    }
                }
                if (TextUtils.isEmpty(currentProcessName)) {
                    infos.toString()
                    val cmdline = FileUtils.readFileToBytes(File("/proc/$pid/cmdline"))
                    var length = 0
                    // Keeps the leading run of ASCII letters, digits, '.' and ':' and stops at the
                    // first other byte. For "com.app:push" followed by a NUL, length ends at 12
                    // and that prefix becomes the name.
                    while (length < cmdline.size) {
                        val value = cmdline[length].toInt()
                        if ((value < 97 || value > 122) && (value < 65 || value > 90) && (value < 48 || value > 57) && value != 46 && value != 58) {
                            cmdline[length] = 0
                            break
                        }
                        length++
                    }
                    try {
                        // Every kept byte is ASCII, so character offsets match byte offsets. If
                        // the first byte is outside the set, length is 0 and the name is empty.
                        currentProcessName = String(cmdline).substring(0, length)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        currentProcessName = null
                    }
                    if (TextUtils.isEmpty(currentProcessName)) {
                        try {
                            val cmdlineBytes = FileUtils.readFileToBytes(File("/proc/$pid/cmdline"))
                            Base64.encodeToString(cmdlineBytes, 0)
                        } catch (ignore: Throwable) {
                        }
                    }
                }
            }
            // Caches whatever was found, possibly null, so a later onCreate reads it directly
            // instead of repeating the lookup.
            ProcessUtils.processName = currentProcessName
        }
        currentProcessName = ProcessUtils.processName
        // Only the process named exactly like the package runs the setup below; a null or empty
        // name never matches.
        if (TextUtils.equals(currentProcessName, packageName)) {
            instance = this
            CommonKit.onApplicationCreate(this)

            val cachePath = File(instance.cacheDir, "http")
            // http cache size 128M
            try {
                // 128 * 1024 * 1024 is 134,217,728 bytes. An IOException is only logged, and the
                // setup continues without the cache.
                HttpResponseCache.install(cachePath, 128 * 1024 * 1024L)
            } catch (ignore: IOException) {
                ignore.printStackTrace()
            }
            AppEnvLite.setApplicationContext(this)
            AppEnvLite.processName = currentProcessName

            //初始化ARouter
            ThreadsUtil.operate(object : ThreadRequest<Any>() {
                override fun run(): Any? {
                    try {
                        // Routing setup failures are swallowed, so the rest of the startup still
                        // proceeds.
                        ARouter.init(this@CCApplication)
                    } catch (e: Exception) {
                    }
                    return null
                }

            })
            AppInitializer.getInstance(this).initializeComponent(SdkInitializer::class.java)

            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_CONFIGURATION_CHANGED)
            intentFilter.addAction(Intent.ACTION_LOCALE_CHANGED)
            registerReceiver(StateChangeReceiver(), intentFilter)
            //进行一系列初始化
            registerActivityLifecycleCallbacks(ActivityLifecycleHelper.getInstance())
            val monitor = AppLifecycleMonitor.getInstance()
            // The flag is set before the observer is added, so a later pass finds it true and does
            // not register the monitor twice.
            if (!monitor.background) {
                monitor.background = true
                ProcessLifecycleOwner.get().lifecycle.addObserver(monitor)
            }


            val builder = ViewPump.builder()
            val config = CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Montserrat-Medium.otf")
                .setFontAttrId(io.github.inflationx.calligraphy3.R.attr.fontPath)
                .build()
            val interceptor = CalligraphyInterceptor(config)
            // Inflated views get the Medium font by default unless their fontPath attribute names
            // another one.
            ViewPump.init(builder.addInterceptor(interceptor).build())
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        NotificationUtil.cancelAllNotifications()
        // Reverses the activity-callback registration made in onCreate.
        unregisterActivityLifecycleCallbacks(ActivityLifecycleHelper.getInstance())
    }

}
