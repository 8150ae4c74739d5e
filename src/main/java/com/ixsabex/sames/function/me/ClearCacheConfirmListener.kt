package com.ixsabex.sames.function.me

import com.ixsabex.sames.R
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.DataCleanManager
import com.ixsabex.sames.utils.ToastUtils
import com.star.common.base.BaseConfirmDialog

class ClearCacheConfirmListener (private val activity: SettingActivity) :
    BaseConfirmDialog.OnRightBtnClickListener, DataCleanManager.IClearCacheListener, Runnable {

    /**
     * The right button dismisses the dialog first, then calls ActivityUtil.logOut(activity, true).
     */
    override fun onClick(dialog: BaseConfirmDialog) {
        dialog.dismiss()
        ActivityUtil.logOut(activity, true)
    }

    /**
     * Runs on the UI thread once the cache is cleared: shows the new size and says so.
     */
    override fun run() {
        activity.mBinding.tvCacheSize.text = DataCleanManager.getTotalCacheSize(activity)
        ToastUtils.showResourceToast(R.string.string_clear_cache_tip, 0)
    }
}
