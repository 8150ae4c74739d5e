/*
 * Handles a click on a user item. Mode 0 opens the user's profile, and any other mode opens a
 * conversation; both are allowed only for VIP users, and other users get the VIP dialog. Rapid
 * repeat clicks are dropped through DoubleClickUtil. The host activity is taken from the adapter's
 * itemClickListener.
 */
package app.me.click

import android.view.View
import com.ixsabex.sames.data.bean.UserDetailInfo
import com.ixsabex.sames.function.me.MyLikeItemListener
import com.ixsabex.sames.function.me.adapter.MyLikeAdapter
import com.ixsabex.sames.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache

class MyLikeClickListener(
    private val user: UserDetailInfo,
    private val adapter: MyLikeAdapter,
    private val mode: Int
): View.OnClickListener {
    override fun onClick(v: View) {
        when(mode){
            0 -> {
                // The repeat-click check runs before the user's fields are read.
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // A null userId ends the click before the VIP check, so a non-VIP user sees no
                // dialog.
                val userId = user.userId?.toLong() ?: return
                // The listener must be MyLikeItemListener, and a null listener leaves the
                // click without effect.
                adapter.itemClickListener?.let {
                    // VIP status is read from UserInfoCache at each click rather than stored in
                    // this listener.
                    if (UserInfoCache.getInstance().userInfo.isVip()) {
                        ActivityUtil.startProfileActivity((it as MyLikeItemListener).activity, userId)
                    } else {
                        ActivityUtil.showVipDialog((it as MyLikeItemListener).activity.supportFragmentManager)
                    }
                }
            }
            else -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // A null userId, imId or nickname ends the click silently, before the VIP check.
                val userId = user.userId?.toLong() ?: return
                val otherImId = user.imId ?: return
                val otherNickName = user.nickname ?: return
                adapter.itemClickListener?.let {
                    if (UserInfoCache.getInstance().userInfo.isVip()) {
                        // The listener must be a MyLikeItemListener, or this cast throws.
                        ActivityUtil.startConversation2((it as MyLikeItemListener).activity, userId, otherImId, otherNickName)
                    } else {
                        ActivityUtil.showVipDialog((it as MyLikeItemListener).activity.supportFragmentManager)
                    }
                }
            }
        }

    }
}
