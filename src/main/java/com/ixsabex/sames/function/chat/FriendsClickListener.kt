package com.ixsabex.sames.function.chat

import android.view.View
import com.star.common.utils.DoubleClickUtil

/**
 * kind 0 closes the activity, and any other kind calls autoRefresh() on the refresh layout. Both ignore
 * rapid repeat taps.
 */
class FriendsClickListener(private val activity: FriendsActivity, private val kind: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    activity.finish()
                }
            }

            else -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    activity.mBinding.refreshLayout.autoRefresh()
                }
            }
        }
    }
}
