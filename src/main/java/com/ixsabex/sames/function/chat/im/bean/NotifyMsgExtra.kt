/*
 * Target type for Gson when NotifyMsgAdapter parses a notification extra: text and time fields
 * plus an optional resource and sender.
 */
package com.ixsabex.sames.function.chat.im.bean

import com.ixsabex.sames.data.bean.DynamicDetailInfo
import com.ixsabex.sames.data.bean.UserDetailInfo

data class NotifyMsgExtra(
        val title: String?,
        val content:String?,
        val sendDate:String?,
        val type :Int?,
        val to:Long?,
        val resource: DynamicDetailInfo?,
        val from: UserDetailInfo?
    )
