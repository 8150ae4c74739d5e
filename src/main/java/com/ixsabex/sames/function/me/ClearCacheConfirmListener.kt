package com.ixsabex.sames.function.me

import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.DataCleanManager
import com.star.common.base.BaseConfirmDialog

class ClearCacheConfirmListener (private val activity: SettingActivity) :
    BaseConfirmDialog.OnRightBtnClickListener, DataCleanManager.IClearCacheListener {

    /**
     * The right button dismisses the dialog first, then calls ActivityUtil.logOut(activity, true).
     */
    override fun onClick(dialog: BaseConfirmDialog) {
        dialog.dismiss()
        ActivityUtil.logOut(activity, true)
    }
}
