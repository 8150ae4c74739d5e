package com.ixsabex.sames.function.dynamic

class DynamicDetailResetTask(private val activity: DynamicDetailActivity, private val mode: Int) : Runnable {
    override fun run() {
        // Both branches clear pageSelectLocked, so mode does not change the result.
        when(mode){
            0 -> activity.pageSelectLocked = false
            else->activity.pageSelectLocked = false
        }
    }
}
