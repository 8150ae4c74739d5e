/*
 * Handles the result of a favorite request sent for one swiped match card. Only the error path
 * does anything: code -100001 opens the VIP dialog while the fragment is attached, any message is
 * shown as a toast, and the card is removed from the fragment's adapter. The other callbacks are
 * empty.
 */
package com.ixsabex.sames.function.home

import com.ixsabex.sames.data.response.FriendFindResponse
import com.ixsabex.sames.function.home.view.card.adapter.BaseAdapter
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.ToastUtils
import com.ixsabex.sames.view.listener.OperateCallBack

class FriendFindOperateCallback(
    private val fragment: MatchFragment,
    private val response: FriendFindResponse) : OperateCallBack {

    override fun onVerified(result: Boolean?) {

    }

    override fun onErrorCode(code: Int, msg: String?) {
        // The context check skips the dialog when the fragment is detached, because a child
        // fragment manager is then of no use.
        if (-100001 == code && fragment.context != null) {
            ActivityUtil.showVipDialog(fragment.childFragmentManager)
        }
        if (msg != null) {
            ToastUtils.showFormattedToast(msg, 0)
        }
        // Removal runs for every error code, so a failed favorite drops the card from the deck.
        fragment.matchAdapter?.let {
            BaseAdapter.removeItem(it, response)
        }
    }

    override fun onStateChanged(status: Boolean?) {

    }

    override fun onFail() {

    }

    override fun onSuccess() {

    }
}
