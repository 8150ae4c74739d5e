package com.ixsabex.sames.utils

import android.os.Looper

object ThreadUtils {
    /**
     * Queues the task on the main thread, after the caller's current work; callers hand it view
     * work.
     */
    fun execute(task: Runnable) {
        MainThreadExecutor.mainHandler.post(task)
    }

    /**
     * Runs the block at once when called on the main thread, else posts it there.
     */
    fun runOnUiThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            MainThreadExecutor.mainHandler.post(block)
        }
    }
}
