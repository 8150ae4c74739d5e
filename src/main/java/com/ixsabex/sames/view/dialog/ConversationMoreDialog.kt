/*
 * Shows a bottom-sheet menu of actions for one private IM conversation. Its arguments supply the
 * user id, target id and friend status. Each button gets a ConversationMoreClickListener with its
 * own offset. The pin label comes from an asynchronous RongCoreClient query. The public fields are
 * shared state: the result callbacks read targetId, and they update isFriend, isPinned and the
 * labels.
 */
package com.ixsabex.sames.view.dialog

import android.view.Gravity
import android.view.WindowManager
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.DialogConversationMoreBinding
import com.ixsabex.sames.utils.ResourceUtil
import com.star.common.base.BaseDialog
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.Conversation

class ConversationMoreDialog : BaseDialog<DialogConversationMoreBinding>() {

    /**
     * The value 0 means no user was passed and causes an early dismiss.
     */
    var userUid: Long = 0
    var isFriend: Boolean = false
    /**
     * Stays false until the top-status query returns. PinToTopCallback toggles it after each pin
     * action.
     */
    var isPinned = false
    var targetId: String = ""
    /**
     * Only private conversations are handled. The pin query uses this type.
     */
    val conversationType = Conversation.ConversationType.PRIVATE

    override fun getContentViewId(): Int {
        return R.layout.dialog_conversation_more
    }


    override fun initEvents() {
        // The offsets are: cancel 0, pin 1, friend 2, block 3, clear chat 4 and report 5.
        mBinding.tvClearChat.setOnClickListener(ConversationMoreClickListener(this, defaultValue + 4))
        mBinding.tvPinToTop.setOnClickListener(ConversationMoreClickListener(this, defaultValue + 1))
        mBinding.tvFriend.setOnClickListener(ConversationMoreClickListener(this, defaultValue + 2))
        mBinding.tvBlock.setOnClickListener(ConversationMoreClickListener(this, defaultValue + 3))
        mBinding.tvReport.setOnClickListener(ConversationMoreClickListener(this, defaultValue + 5))
        mBinding.tvCancel.setOnClickListener(ConversationMoreClickListener(this, defaultValue))
    }

    override fun initViews() {
        userUid = arguments?.getLong("user_uid") ?: 0L
        targetId = arguments?.getString("targetId") ?: ""
        isFriend = arguments?.getBoolean("status") ?: false
        // dismiss() does not return from initViews. The label setup and the pin query below still
        // run, with an empty targetId if that was the cause.
        if (userUid == defaultValue.toLong() || targetId.isEmpty()) {
            dismiss()
        }

        mBinding.tvFriend.text =
            if (isFriend) ResourceUtil.getStringById(R.string.string_unfriend)
            else ResourceUtil.getStringById(R.string.string_add_friend)

        // The query is asynchronous, so the pin label shows its layout default until onSuccess
        // sets it. The empty onError leaves both the label and isPinned unchanged.
        RongCoreClient.getInstance().getConversationTopStatus(targetId,
            conversationType,
            object : IRongCoreCallback.ResultCallback<Any>() {
                override fun onSuccess(result: Any?) {
                    // A null result is treated as not pinned.
                    val pinned = result as Boolean?
                    isPinned = pinned ?: false
                    mBinding.tvPinToTop.text =
                        if (isPinned) ResourceUtil.getStringById(R.string.string_unpin_to_top)
                        else ResourceUtil.getStringById(R.string.string_pin_to_top)
                }

                override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode) {

                }
            })
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        params?.windowAnimations = R.style.DialogSlideBottomAnimation
    }

    companion object {
        const val defaultValue = 0
    }
}
