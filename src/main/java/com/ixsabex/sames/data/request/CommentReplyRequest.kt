package com.ixsabex.sames.data.request

/**
 * 圈子/动态评论、回复评论
 */
data class CommentReplyRequest(
    val type: Int,
    val circleId: Long, // 圈子/动态id
    val content: String,
    val replyUserId: Long, // 被回复用户id
    val parentId: Long?,
    val replyCommentId: Long?
) : BaseRequest()
