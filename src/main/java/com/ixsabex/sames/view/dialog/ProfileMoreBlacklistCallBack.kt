/*
 * Applies the result of a blacklist toggle started from ProfileMoreDialog, writing the new state
 * back into that dialog and telling the user the outcome. onStateChanged handles a reported new
 * state, onVerified shows the failure toast for the requested state, and the other callbacks do
 * nothing.
 */
package com.ixsabex.sames.view.dialog

import com.ixsabex.sames.R
import com.ixsabex.sames.function.chat.im.IMManager
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.ToastUtils
import com.ixsabex.sames.view.listener.OperateCallBack
import io.rong.imlib.model.Conversation

/**
 * desc ：添加黑名单回调
 */
class ProfileMoreBlacklistCallBack(val dialog: ProfileMoreDialog):OperateCallBack {

    /**
     * 操作成功
     */
    override fun onStateChanged(value:Boolean?){
        // A null value is ignored. true means the user is now blacklisted, and false means the
        // user was removed from the blacklist.
        value?.let { flag ->
            dialog.isBlacklisted = flag
            dialog.mBinding.addBlacklistText.text = if(flag){
                ResourceUtil.getStringById(R.string.string_remove_blacklist)
            }else{
                ResourceUtil.getStringById(R.string.string_add_blacklist)
            }
            // The private conversation with dialog.targetId is removed on both branches, before
            // the dialog closes on the true branch.
            IMManager.getInstance().removeConversation(dialog.targetId,Conversation.ConversationType.PRIVATE)
            if(flag){
                dialog.dismiss()
                ToastUtils.showResourceToast(R.string.string_blocked_success, 0)
            }else{
                ToastUtils.showResourceToast(R.string.string_relieve_success, 0)
            }
        }
    }

    override fun onErrorCode(code: Int, msg: String?) {}

    /**
     * 操作失败，啊接反馈操作结果
     */
    override fun onVerified(value:Boolean?){
        // The flag is the state that was requested, so true reports a failed block and false
        // reports a failed removal.
        value?.let { isBlack ->
            if (isBlack){
                ToastUtils.showResourceToast(R.string.string_blocked_failed, 0)
            }else{
                ToastUtils.showResourceToast(R.string.string_relieve_failed, 0)
            }
        }
    }

    override fun onFail() {}

    override fun onSuccess() {}

}
