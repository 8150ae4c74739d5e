package com.ixsabex.sames.function.dynamic

class MediaPreviewResetTask(private val activity: MediaPreviewActivity, private val mode: Int) : Runnable {

    override fun run() {
        // Both branches clear profileSyncing, so mode does not change the result.
        when(mode){
            0 -> activity.profileSyncing = false
            else-> activity.profileSyncing = false
        }
    }
}
