/*
 * Dispatches clicks on the match screen by the constructor's openConversation code, and each path
 * sits behind a DoubleClickUtil guard. Code 0 needs a context. For VIP users it opens a
 * conversation with the first entry in matchAdapter's dataList, using that user's userId, imId and
 * nickname, and non-VIP users get the VIP dialog instead. Code 1 reloads matches through
 * loadMatches(true), then passes the fragment's matchModel to MatchModel.likeMe. Any other code
 * starts the like-me activity.
 */
package com.ixsabex.sames.function.home

import android.view.View
import com.ixsabex.sames.data.bean.UserDetailInfo
import com.ixsabex.sames.data.response.FriendFindResponse
import com.ixsabex.sames.function.home.model.MatchModel
import com.ixsabex.sames.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache

class MatchClickListener(
    private val fragment: MatchFragment,
    private val openConversation: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (openConversation) {
            0 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.getContext()?.let { context ->
                        if (UserInfoCache.getInstance().getUserInfo().isVip()) {
                            fragment.matchAdapter?.run {
                                val matches = dataList
                                // Each link of the chain must be present: no adapter, an empty
                                // list, a null first entry, a null user or a null imId all end the
                                // click without any feedback.
                                if (matches != null && matches.size > 0) {
                                    val any: FriendFindResponse? = matches[0]
                                    if (any != null) {
                                        val currentFriend: UserDetailInfo? = any.user
                                        if (currentFriend != null) {
                                            val conversationId: String? = currentFriend.imId
                                            if (null != conversationId) {
                                                ActivityUtil.startConversation2(
                                                    context,
                                                    currentFriend.userId,
                                                    conversationId,
                                                    currentFriend.nickname
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            ActivityUtil.showVipDialog(
                                fragment.getChildFragmentManager()
                            )
                        }
                    }
                }
            }

            1 -> if (!DoubleClickUtil.isDoubleClick()) {
                // The reload runs even when matchModel is null; in that case only the likeMe call
                // is skipped.
                fragment.loadMatches(true)

                fragment.matchModel?.run {
                    MatchModel.likeMe(this)
                }
            }

            else -> if (!DoubleClickUtil.isDoubleClick()) {
                fragment.getContext()?.run {
                    ActivityUtil.startLikeMeActivity(this)
                }
            }
        }
    }
}
