package com.ixsabex.sames.data.request

/**
 * 收藏行为
 */
data class FavoriteStatusRequest(
    val scene: Int,
    val favoriteUserId: Long    // 被收藏用户id
) : BaseRequest()
