/*
 * Holds one comment with its user, toUser and replyList; replyList reuses this type, so replies
 * can nest inside replies.
 */
package com.ixsabex.sames.data.response

import com.ixsabex.sames.data.bean.CommentUserInfo

data class CommentListResponse(
    var commentId: Long = 0,
    var content: String?,
    var createTime: String?,
    var type: Int = 0,
    var replyList: List<CommentListResponse>?,
    var toUser: CommentUserInfo?,
    var user: CommentUserInfo?,
)
