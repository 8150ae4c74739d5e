/*
 * A Handler tied to one download that tracks whether it is running. Its constructor makes sure the
 * shared DownloadUtil client exists. DownloadTaskCallback posts result codes to it, and code 5
 * clears the downloading flag on the handler's thread.
 */
package com.ixsabex.sames.utils.download

import android.os.Handler
import android.os.Message

/**
 * Handler() with no arguments binds to the Looper of the constructing thread, so the task must be
 * created on a thread that has one.
 */
open class DownloadTask(
    val filePoint: FilePoint,
    listener: DownloadListner
) : Handler() {

    companion object {
        val STATUS_IDLE = 0
    }

    @Volatile
    var downloading = false
    val downloadUtil: DownloadUtil
    var retryDelay = 100000
    val listener: DownloadListner? = listener

    override fun handleMessage(msg: Message) {

        // With no listener, messages are ignored and downloading is not cleared here.
        listener?:return

        when(msg.what) {

            // 5: 下载失败
            5 -> {
                // Code 5 is the failure code posted by DownloadTaskCallback; other codes, such as
                // the timeout code 6, change nothing here.
                downloading = false
            }

            else -> {}
        }
    }

    init {
        // This overrides the 100000 initializer, so the delay before a failure message is posted
        // is 10 ms.
        retryDelay = 10
        // Double-checked creation under a lock on the class means concurrent tasks build a single
        // DownloadUtil.
        if (null == DownloadUtil.instance) {
            synchronized(DownloadUtil::class.java) {
                if (null == DownloadUtil.instance) {
                    DownloadUtil.instance = DownloadUtil()
                }
            }
        }
        downloadUtil = DownloadUtil.instance!!
    }
}
