/*
 * Handles the outcome callbacks of an operation started from a ConversationMoreDialog. A state
 * change removes the private conversation with the dialog's targetId through IMManager and shows a
 * success toast. onVerified shows one of two failure toasts.
 */
package com.ixsabex.sames.view.dialog

import com.ixsabex.sames.R
import com.ixsabex.sames.function.chat.im.IMManager
import com.ixsabex.sames.utils.ToastUtils
import com.ixsabex.sames.view.listener.OperateCallBack
import io.rong.imlib.model.Conversation

class BlockStateCallback(val dialog: ConversationMoreDialog) :
    OperateCallBack {

    override fun onSuccess() {
    }

    override fun onStateChanged(b: Boolean?) {
        // A null flag is ignored, so nothing is removed and no toast appears.
        if (b is Boolean) {
            // Removal happens for both true and false, before the branch. Only true also dismisses
            // the dialog.
            IMManager.getInstance()
                .removeConversation(dialog.targetId, Conversation.ConversationType.PRIVATE)
            if (b) {
                dialog.dismiss()
                ToastUtils.showResourceToast(R.string.string_blocked_success, 0)
            } else {
                ToastUtils.showResourceToast(R.string.string_relieve_success, 0)
            }
        }
    }

    override fun onErrorCode(code: Int, message: String?) {

    }

    override fun onVerified(b: Boolean?) {
        if (b is Boolean) {
            if (b) {
                ToastUtils.showResourceToast(R.string.string_blocked_failed, 0)
            } else {
                ToastUtils.showResourceToast(R.string.string_relieve_failed, 0)
            }
        }
    }

    override fun onFail() {
    }


}
