/*
 * Sends a tap on a user entry either to a chat with that user or to their profile page; every
 * branch asks DoubleClickUtil first, so a tap it flags as a double click starts nothing.
 */
package ui.click

import android.view.View
import com.ixsabex.sames.data.bean.UserDetailInfo
import com.ixsabex.sames.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil

/** Type 0 opens a conversation with [userInfo]; every other type opens the user's profile. */
class UserDetailClickListener(val type: Int, val userInfo: UserDetailInfo) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    val context = v.context
                    if (context != null) {
                        val imId = userInfo.imId
                        // A user with no imId gets no conversation: the tap does nothing and does
                        // not fall back to the profile.
                        if (imId != null) {
                            ActivityUtil.startConversation2(
                                context,
                                userInfo.userId,
                                imId,
                                userInfo.nickname
                            )
                        }
                    }
                }
            }

            // Type 1 and the else branch run the same code, so any change to how the profile opens
            // must be made in both.
            1 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    val context = v.context
                    if (context != null) {
                        ActivityUtil.startProfileActivity(context, userInfo.userId)
                    }
                }
            }

            else -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    val context = v.context
                    if (context != null) {
                        ActivityUtil.startProfileActivity(context, userInfo.userId)
                    }
                }
            }
        }
    }
}
