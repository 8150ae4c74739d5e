package com.ixsabex.sames.data.request

/**
 * 关注/取消关注用户
 */
data class FriendsStatusRequest(
    val friendStatus: Int,
    val friendUserId: Long
) : BaseRequest()
