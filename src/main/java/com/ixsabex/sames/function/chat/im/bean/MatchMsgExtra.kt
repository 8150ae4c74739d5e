/*
 * Holds the fields of a match message extra, with the sending user in from.
 */
package com.ixsabex.sames.function.chat.im.bean

import com.ixsabex.sames.data.bean.UserDetailInfo

data class MatchMsgExtra(
    val title: String?,
    val content:String?,
    val sendDate:String?,
    val type :Int?,
    val to:Long?,
    val from: UserDetailInfo?
)
