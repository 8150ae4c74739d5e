/*
 * Handles the profile more-options dialog: 0 closes it, 1 toggles the profile user's friend status
 * and 2 toggles their blacklist status through UserService, and any other code opens the report
 * screen and closes the dialog. The toggles send the negation of the dialog's current flag and
 * leave the dialog open, and callbacks holding the dialog receive the results.
 */
package com.ixsabex.sames.view.dialog

import android.view.View
import com.ixsabex.sames.function.me.service.UserService
import com.ixsabex.sames.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil

class ProfileMoreClickListener(val dialog: ProfileMoreDialog, val action : Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 ->  {
                dialog.dismiss()
            }
            1 ->  {
                if (DoubleClickUtil.isDoubleClick()) return
                UserService.friendSave(
                    ProfileMoreFriendCallBack(dialog),
                    dialog.userUid,
                    !dialog.isFriend
                )
            }
            2 ->  {
                if (DoubleClickUtil.isDoubleClick()) return
                UserService.pullBlackUser(
                    ProfileMoreBlacklistCallBack(dialog),
                    dialog.userUid,
                    !dialog.isBlacklisted
                )
            }
            else ->   {
                if (DoubleClickUtil.isDoubleClick()) return
                // The report screen opens only when the dialog still has a context, but the dialog
                // is dismissed either way.
                dialog.context?.let {
                    ActivityUtil.startReportActivity(dialog.userUid.toString(), it)
                }
                dialog.dismiss()
            }
        }
    }
}
