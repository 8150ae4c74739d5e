package com.ixsabex.sames.function.chat.adapter

import android.view.View
import com.ixsabex.sames.data.bean.UserDetailInfo
import com.ixsabex.sames.function.me.service.UserService

/**
 * The action button of a friend row: ends the friendship, and the callback removes the row.
 */
class FriendRemoveClickListener(private val item: UserDetailInfo, private val adapter: FriendsAdapter) :
    View.OnClickListener {
    override fun onClick(v: View) {
        UserService.friendSave(FriendOperateCallback(adapter, item), item.userId, false)
    }
}
