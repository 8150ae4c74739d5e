package com.ixsabex.sames.function.me.adapter

import android.view.View
import com.ixsabex.sames.data.bean.UserDetailInfo
import com.ixsabex.sames.function.me.service.UserService

/**
 * The relieve button of a blacklist row: takes the user off the blacklist, and the callback
 * removes the row.
 */
class BlackListRelieveClickListener(private val user: UserDetailInfo, private val adapter: BlackListAdapter) :
    View.OnClickListener {
    override fun onClick(v: View) {
        UserService.pullBlackUser(BlackListOperateCallBack(adapter, user), user.userId, false)
    }
}
