package com.ixsabex.sames.data.request

/**
 * 圈子/动态评论
 */
data class CommentSaveRequest(
    val circleId: Long,
    val content: String
) : BaseRequest()
