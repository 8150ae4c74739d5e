/*
 * Handles clicks on the match status view; the status fixed at construction picks the branch. With
 * status 0, a VIP user gets the content layout shown, the status view hidden and a conversation
 * opened with the matched user, while a non-VIP user gets the VIP dialog. Any other status only
 * reveals the content and hides the status view. Both branches ignore rapid repeat clicks.
 */
package ui.match

import android.view.View
import com.ixsabex.sames.function.home.MatchStatusCallback
import com.ixsabex.sames.function.home.view.MatchStatusView
import com.ixsabex.sames.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache

class MatchStatusClickListener(private val statusView: MatchStatusView, private val status:Int): View.OnClickListener {

    override fun onClick(v: View) {
        when(status){
            0->{
                if (!DoubleClickUtil.isDoubleClick()) {
                    val listener = statusView.listener
                    if (listener != null) {
                        // An unchecked cast: a listener of another type throws ClassCastException.
                        val callback = listener as MatchStatusCallback
                        val isVip = UserInfoCache.getInstance().userInfo.isVip
                        val fragment = callback.fragment
                        if (isVip) {
                            fragment.mBinding.matchContentLayout.visibility = View.VISIBLE
                            fragment.mBinding.matchStatusView.visibility = View.GONE
                            val context = fragment.context
                            if (context != null) {
                                val info = callback.info
                                // A null imId is passed as an empty string.
                                ActivityUtil.startConversation2(
                                    context,
                                    info.userId,
                                    info.imId ?: "",
                                    info.nickname
                                )
                            }
                        } else if (fragment.context != null) {
                            // The dialog is shown only while the fragment still has a context.
                            ActivityUtil.showVipDialog(fragment.childFragmentManager)
                        }
                    }
                }
            }
            else->{
                if (!DoubleClickUtil.isDoubleClick()) {
                    val listener = statusView.listener
                    if (listener != null) {
                        (listener as MatchStatusCallback).fragment.mBinding.matchContentLayout.visibility =
                            View.VISIBLE
                    }
                    // Unlike status 0, this hides the view even when no listener is set.
                    statusView.visibility = View.GONE
                }
            }
        }
    }
}
