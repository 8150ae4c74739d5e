/*
 * Handles the result of a pin-to-top request for a ConversationMoreDialog. On success it flips the
 * dialog's isPinned, shows a matching toast and relabels the pin button.
 */
package com.ixsabex.sames.view.dialog

import com.ixsabex.sames.R
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.ToastUtils
import io.rong.imlib.RongIMClient

class PinToTopCallback(val dialog: ConversationMoreDialog) :
    RongIMClient.ResultCallback<Any>() {

    override fun onSuccess(result: Any?) {
        val pinned = result as Boolean?
        dialog.isPinned = !dialog.isPinned

        if (dialog.isPinned) {
            ToastUtils.showResourceToast(R.string.string_pin_to_top_ok, 0)
        } else {
            ToastUtils.showResourceToast(R.string.string_unpin_to_top_ok, 0)
        }

        dialog.mBinding.tvPinToTop.text =
            if (dialog.isPinned) ResourceUtil.getStringById(R.string.string_unpin_to_top)
            else ResourceUtil.getStringById(R.string.string_pin_to_top)
    }

    /**
     * On error the flag, the label and the toast are all left unchanged.
     */
    override fun onError(errorCode: RongIMClient.ErrorCode) {}
}
