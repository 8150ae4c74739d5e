package com.ixsabex.sames.function.main

import com.ixsabex.sames.MainActivity
import io.rong.imkit.manager.UnReadMessageManager

/**
 * Type 15 shows the unread chat and notification count on the bottom bar's message tab.
 */
class ResetClickListener(val activity: MainActivity, val type: Int) : UnReadMessageManager.IUnReadMessageObserver {
    override fun onCountChanged(count: Int) {
        when (type) {
            15 -> activity.mBinding.bottomBar.setMessageUnCount(count)
        }
    }
}
