/*
 * Handles a click on a user item. Access is granted to VIP users, and also to anyone whose
 * eachOtherFavorite is true; everyone else gets the VIP dialog. Mode 0 opens the profile, and any
 * other mode opens a conversation. Repeat clicks are dropped first, and the host activity comes
 * from the adapter's itemClickListener.
 */
package app.me.click

import android.view.View
import com.ixsabex.sames.data.bean.LookUserInfo
import com.ixsabex.sames.function.me.LookMeItemListener
import com.ixsabex.sames.function.me.adapter.LookMeAdapter
import com.ixsabex.sames.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache

class LookMeClickListener(
    private val user: LookUserInfo,
    private val adapter: LookMeAdapter,
    private val mode:Int
): View.OnClickListener {

    override fun onClick(v: View) {
        when(mode){
            0 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // A null eachOtherFavorite counts as false. For example, a non-VIP user with null
                // gets the dialog, and a non-VIP user with true opens the profile. The access
                // check comes before the userId check, so a blocked user sees the dialog even when
                // the id is missing.
                if (!UserInfoCache.getInstance().userInfo.isVip() && user.eachOtherFavorite != true) {
                    adapter.itemClickListener?.let {
                        // The listener must be a LookMeItemListener, or this cast throws; with a
                        // null listener no dialog is shown.
                        ActivityUtil.showVipDialog((it as LookMeItemListener).activity.supportFragmentManager)
                    }
                } else {
                    // A missing userId only matters on the granted path, where it ends the click
                    // silently.
                    val userId = user.userId?.toLong() ?: return
                    adapter.itemClickListener?.let {
                        ActivityUtil.startProfileActivity((it as LookMeItemListener).activity, userId)
                    }
                }
            }
            else -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                if (!UserInfoCache.getInstance().userInfo.isVip() && user.eachOtherFavorite != true) {
                    adapter.itemClickListener?.let {
                        ActivityUtil.showVipDialog((it as LookMeItemListener).activity.supportFragmentManager)
                    }
                } else {
                    // Any missing imId, userId or nickname ends the click silently and opens no
                    // conversation.
                    val otherImId = user.imId ?: return
                    val userId = user.userId?.toLong() ?: return
                    val otherNickName = user.nickname ?: return
                    // The listener must be LookMeItemListener, or the cast throws.
                    adapter.itemClickListener?.let {
                        ActivityUtil.startConversation2((it as LookMeItemListener).activity, userId, otherImId, otherNickName)
                    }
                }
            }
        }
    }
}
