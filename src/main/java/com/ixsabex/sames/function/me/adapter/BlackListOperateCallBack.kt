/*
 * Reports the result of blocking or unblocking one UserDetailInfo in a BlackListAdapter, where the
 * Boolean state picks the message: true means blocked and false means relieved.
 */
package com.ixsabex.sames.function.me.adapter

import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.UserDetailInfo
import com.ixsabex.sames.utils.ToastUtils
import com.ixsabex.sames.view.listener.OperateCallBack

class BlackListOperateCallBack(
    private val adapter: BlackListAdapter,
    private val info: UserDetailInfo
) : OperateCallBack {
    /**
     * A null state shows nothing; true shows the block-failed toast and false the relieve-failed
     * toast.
     */
    override fun onVerified(state: Boolean?) {
        if (state is Boolean)
            if (state)
                ToastUtils.showResourceToast(R.string.string_blocked_failed, 0)
            else ToastUtils.showResourceToast(R.string.string_relieve_failed, 0)
    }


    override fun onStateChanged(state: Boolean?) {
        if (state is Boolean) {
            // The row is removed for both true and false, before the toast, using the same info
            // instance the row was bound with.
            adapter.remove(info)
            if (state)
                ToastUtils.showResourceToast(R.string.string_blocked_success, 0)
            else ToastUtils.showResourceToast(R.string.string_relieve_success, 0)
        }
    }

    /**
     * These three results are empty: they show nothing and leave the list unchanged.
     */
    override fun onErrorCode(code: Int, msg: String?) {
    }

    override fun onSuccess() {
    }

    override fun onFail() {
    }
}
