/*
 * Applies the result of an add-friend or remove-friend request to ProfileMoreDialog. On a reported
 * state it stores the new isFriend value, relabels the friend row and shows a success toast.
 * onVerified shows the matching failure toast. Unlike the blacklist callback, it leaves the dialog
 * open.
 */
package com.ixsabex.sames.view.dialog

import com.ixsabex.sames.R
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.ToastUtils
import com.ixsabex.sames.view.listener.OperateCallBack

/**
 * desc ：添加/删除好友回调
 */
class ProfileMoreFriendCallBack(val dialog: ProfileMoreDialog):OperateCallBack {

    override fun onStateChanged(value: Boolean?) {
        value?.let {flag->
            dialog.isFriend = flag
            dialog.mBinding.unfriendText.text = if (flag){
                ResourceUtil.getStringById(R.string.string_unfriend)
            }else{
                ResourceUtil.getStringById(R.string.string_add_friend)
            }
            if(flag){
                ToastUtils.showResourceToast(R.string.string_add_friends_success, 0)
            }else{
                ToastUtils.showResourceToast(R.string.string_remove_friends_success, 0)
            }
        }
    }

    override fun onErrorCode(code: Int, msg: String?) {}

    /**
     * 操作失败，啊接反馈操作结果
     */
    override fun  onVerified(value:Boolean?){
        // isAdd is the action that failed: true for adding and false for removing. A null value
        // shows nothing.
        value?.let {isAdd ->
            if (isAdd){
                ToastUtils.showResourceToast(R.string.string_add_friends_failed, 0)
            }else{
                ToastUtils.showResourceToast(R.string.string_remove_friends_failed, 0)
            }
        }

    }

    override fun onFail() {}

    override fun onSuccess() {}

}
