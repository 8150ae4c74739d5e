/*
 * Handles two unrelated clicks for the me screens. As a confirm-dialog right-button listener,
 * action 0 dismisses the first dialog and opens a second confirmation whose right button is a new
 * instance with action 1. Action 1 dismisses that dialog and sends the account cancellation
 * request. Both branches cast owner to AboutActivity, so any other owner makes the cast throw
 * ClassCastException. As an item listener it copies the chosen reason into a ReportActivity owner.
 */
package com.ixsabex.sames.function.me

import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.R
import com.ixsabex.sames.utils.AccountCancelResponse
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.view.listener.ItemClickListener
import com.star.common.base.BaseA
import com.star.common.base.BaseConfirmDialog

/*
* 类描述：账户dialog点击事件
*
*/
class AccountDialogClickListener(private val owner : BaseA<*>, private val action: Int) : BaseConfirmDialog.OnRightBtnClickListener,
    ItemClickListener {

    // 注销账号
    private fun accountCancel(activity: AboutActivity) {
        val failCallback = AccountCancelResponse(activity)
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.loginService.cancellationUser(), failCallback)
    }

    // 注销账号二次确认框
    private fun cancellationDialog(activity: AboutActivity) {
        // The right button here builds a new listener with action 1, so the cancellation request
        // only goes out after the user confirms twice.
        BaseConfirmDialog.Builder()
            .with(activity)
            .setTitle(ResourceUtil.getStringById(R.string.string_kind_tips))
            .setContentText(ResourceUtil.getStringById(R.string.string_confirm_account_logout_hint))
            .setContentCenter(false)
            .setRightBtnText(ResourceUtil.getStringById(R.string.string_confirm), AccountDialogClickListener(activity, 1))
            .setLeftBtnText(ResourceUtil.getStringById(R.string.string_cancel)) {
                it.dismiss()
            }
            .show()
    }

    // 举报
    private fun reportRule(reason : String?){
        (owner as ReportActivity).violationType = reason ?: ""
        // A null reason stores an empty string in violationType but is passed unchanged to the
        // text view.
        owner.mBinding.tvViolationType.text = reason
    }

    // dialog确认点击事件
    override fun onClick(dialog: BaseConfirmDialog) {
        if(action == 0){
            dialog.dismiss()
            val activity = owner as AboutActivity
            cancellationDialog(activity)
        } else {
            val activity = owner as AboutActivity
            dialog.dismiss()
            accountCancel(activity)
        }
    }

    override fun onItemClick(reason: Any?) {
        reportRule(reason as String?)
    }

}
