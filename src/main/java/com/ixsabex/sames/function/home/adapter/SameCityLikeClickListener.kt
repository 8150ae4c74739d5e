/*
 * When favoriteStatus is exactly true, opens a conversation with the user. Otherwise, whether
 * false or null, it sends a favorite request, and LikeOperateCallBack handles the result with the
 * button's text view and context.
 */
package com.ixsabex.sames.function.home.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixsabex.sames.data.bean.UserDetailInfo
import com.ixsabex.sames.function.me.service.UserService
import com.ixsabex.sames.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil

/**
 * Same-city row button: likes the user, or once liked opens the chat with them.
 */
class SameCityLikeClickListener(
    private val user: UserDetailInfo,
    private val tvLike: AppCompatTextView
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (DoubleClickUtil.isDoubleClick()) return
        if (user.favoriteStatus == true) {
            ActivityUtil.startConversation2(v.context, user.userId, user.imId, user.nickname)
        } else {
            UserService.favoriteUser(user.userId, SCENE_SAME_CITY, LikeOperateCallBack(user, tvLike, v.context))
        }
    }

    companion object {
        /**
         * Scene value passed to UserService.favoriteUser for likes sent from this list.
         */
        const val SCENE_SAME_CITY = 2
    }
}
