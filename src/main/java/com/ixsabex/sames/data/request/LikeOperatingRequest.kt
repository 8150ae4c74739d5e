package com.ixsabex.sames.data.request

/**
 * 点赞行为
 */
data class LikeOperatingRequest(
    val businessId: String?,
    val businessType: Int,
    val businessUserId: Long,
    val status: Int
) : BaseRequest()
