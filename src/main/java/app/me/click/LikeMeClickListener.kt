/*
 * Handles a click on a user item. Mode 0 opens the user's profile, and any other mode opens a
 * conversation, but only for VIP users; all other users get the VIP dialog instead. Both paths
 * drop rapid repeat clicks through DoubleClickUtil. Both take the host activity from the adapter's
 * itemClickListener.
 */
package app.me.click

import android.view.View
import com.ixsabex.sames.data.bean.UserDetailInfo
import com.ixsabex.sames.function.me.LikeMeItemListener
import com.ixsabex.sames.function.me.adapter.LikeMeAdapter
import com.ixsabex.sames.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache

class LikeMeClickListener(
    private val user: UserDetailInfo,
    private val adapter: LikeMeAdapter,
    private val mode:Int
): View.OnClickListener {

    override fun onClick(v: View) {
        when(mode){
            0 -> {
                // The repeat-click check runs before any user field is read, so a dropped click
                // does nothing at all.
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // A null userId ends the click before the VIP check, so a non-VIP user gets no
                // dialog either.
                val userId = user.userId?.toLong() ?: return
                // With no item click listener the click does nothing. The listener must be
                // LikeMeItemListener, or the cast throws.
                adapter.itemClickListener?.let {
                    // VIP status is read from UserInfoCache at click time, so a change in status
                    // applies from the next click on.
                    if (UserInfoCache.getInstance().userInfo.isVip()) {
                        ActivityUtil.startProfileActivity((it as LikeMeItemListener).activity, userId)
                    } else {
                        ActivityUtil.showVipDialog((it as LikeMeItemListener).activity.supportFragmentManager)
                    }
                }
            }
            else -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // A missing userId, imId or nickname ends the click silently, again before the VIP
                // check.
                val userId = user.userId?.toLong() ?: return
                val otherImId = user.imId ?: return
                val otherNickName = user.nickname ?: return
                adapter.itemClickListener?.let {
                    if (UserInfoCache.getInstance().userInfo.isVip()) {
                        ActivityUtil.startConversation2((it as LikeMeItemListener).activity, userId, otherImId, otherNickName)
                    } else {
                        ActivityUtil.showVipDialog((it as LikeMeItemListener).activity.supportFragmentManager)
                    }
                }
            }

        }

    }
}
