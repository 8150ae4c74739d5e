/*
 * Handles the outcome of a friend add or remove for one user. A true status takes the add path and
 * false the remove path, and each shows a matching toast. A state change also drops that user from
 * the given FriendsAdapter.
 */
package com.ixsabex.sames.function.chat.adapter

import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.UserDetailInfo
import com.ixsabex.sames.utils.ToastUtils
import com.ixsabex.sames.view.listener.OperateCallBack

class FriendOperateCallback(
    val adapter: FriendsAdapter,
    val userInfo: UserDetailInfo) : OperateCallBack {
    override fun onSuccess() {
    }

    override fun onFail() {
    }

    override fun onErrorCode(code: Int, msg: String?) {
    }

    override fun onVerified(resStatus: Boolean?) {
        // A null status shows nothing, because the is Boolean check also rejects null.
        if (resStatus is Boolean){
            if (resStatus){
                ToastUtils.showResourceToast(R.string.string_add_friends_failed, 0)
            }else{
                ToastUtils.showResourceToast(R.string.string_remove_friends_failed, 0)
            }
        }
    }

    override fun onStateChanged(resStatus: Boolean?) {
        if (resStatus is Boolean){
            // The user is removed from the list on either outcome, before the toast is shown.
            adapter.remove(userInfo)
            if (resStatus){
                ToastUtils.showResourceToast(R.string.string_add_friends_success, 0)
            }else{
                ToastUtils.showResourceToast(R.string.string_remove_friends_success, 0)
            }
        }
    }
}
