package com.ixsabex.sames.data.request

/**
 * 拉黑、解除拉黑用户
 */
data class BlackUserRequest(
    val defriendStatus: Int,
    val defriendUserId: Long
) : BaseRequest()
