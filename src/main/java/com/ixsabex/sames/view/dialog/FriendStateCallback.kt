/*
 * Handles the outcome callbacks of a friend action started from a ConversationMoreDialog. A state
 * change stores the new status in the dialog, relabels its friend button and shows a success
 * toast. onVerified shows a failure toast chosen by the flag.
 */
package com.ixsabex.sames.view.dialog

import com.ixsabex.sames.R
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.ToastUtils
import com.ixsabex.sames.view.listener.OperateCallBack

class FriendStateCallback(val dialog: ConversationMoreDialog) :
    OperateCallBack {
    override fun onSuccess() {}

    override fun onStateChanged(b: Boolean?) {
        // A null flag is ignored, so the dialog state, the label and the toasts are all left
        // unchanged.
        if (b is Boolean) {
            // Keeps isFriend in line with the label, so the next tap acts on the new status. For
            // example, true sets the label to unfriend.
            dialog.isFriend = b
            dialog.mBinding.tvFriend.text =
                if (b) ResourceUtil.getStringById(R.string.string_unfriend)
                else ResourceUtil.getStringById(R.string.string_add_friend)

            if (b) {
                ToastUtils.showResourceToast(R.string.string_add_friends_success, 0)
            } else {
                ToastUtils.showResourceToast(R.string.string_remove_friends_success, 0)
            }
        }
    }

    override fun onErrorCode(code: Int, message: String?) {

    }

    override fun onVerified(b: Boolean?) {
        // Here true selects the add-failed toast and false the remove-failed toast.
        if (b is Boolean) {
            if (b) {
                ToastUtils.showResourceToast(R.string.string_add_friends_failed, 0)
            } else {
                ToastUtils.showResourceToast(R.string.string_remove_friends_failed, 0)
            }
        }
    }

    override fun onFail() {
    }


}
