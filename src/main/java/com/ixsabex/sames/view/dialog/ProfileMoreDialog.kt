/*
 * A bottom sheet of four clickable rows acting on one user's profile. initViews loads the user
 * uid, the conversation target id, and the friend and blacklist flags from the arguments, then
 * labels the friend and blacklist rows from those flags. isFriend and isBlacklisted are public and
 * mutable. ProfileMoreFriendCallBack and ProfileMoreBlacklistCallBack update them and relabel the
 * rows after an operation.
 */
package com.ixsabex.sames.view.dialog

import android.view.Gravity
import android.view.ViewGroup
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.DialogProfileMoreBinding
import com.ixsabex.sames.utils.ResourceUtil
import com.star.common.base.BaseDialog

class ProfileMoreDialog : BaseDialog<DialogProfileMoreBinding>() {

    var userUid:Long = DEFAULT_VALUE.toLong()

    /**
     * The conversation id that the blacklist callback uses when it removes the private
     * conversation.
     */
    var targetId:String = ""

    var isFriend = false

    var isBlacklisted = false

    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun getContentViewId(): Int  = R.layout.dialog_profile_more

    override fun initEvents() {
        // Each row gets a ProfileMoreClickListener with this dialog and an index, from 0 for
        // cancelText through 3 for reportAnonymousText.
        mBinding.cancelText.setOnClickListener(ProfileMoreClickListener(this,0))
        mBinding.unfriendText.setOnClickListener(ProfileMoreClickListener(this,1))
        mBinding.addBlacklistText.setOnClickListener(ProfileMoreClickListener(this,2))
        mBinding.reportAnonymousText.setOnClickListener(ProfileMoreClickListener(this,3))
    }

    override fun initViews() {
        userUid = arguments?.getLong("user_uid") ?: 0L
        targetId = arguments?.getString("targetId") ?:""
        isFriend = arguments?.getBoolean("status") ?: false
        isBlacklisted = arguments?.getBoolean("isBlack")?: false
        // Without a nonzero uid and a non-empty target id, the dialog asks to close itself. The
        // labels below are still set during this call.
        if (userUid==0.toLong() || targetId.isEmpty()){
            dismiss()
        }
        // The labels follow the current state: a friend shows the unfriend text, and a blacklisted
        // user shows the remove-from-blacklist text.
        mBinding.unfriendText.text = if (isFriend){
            ResourceUtil.getStringById(R.string.string_unfriend)
        }else{
            ResourceUtil.getStringById(R.string.string_add_friend)
        }
        mBinding.addBlacklistText.text = if (isBlacklisted){
            ResourceUtil.getStringById(R.string.string_remove_blacklist)
        }else{
            ResourceUtil.getStringById(R.string.string_add_blacklist)
        }
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val layoutParams = dialog?.window?.attributes
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = layoutParams
        layoutParams?.windowAnimations = R.style.DialogSlideBottomAnimation
    }

}
