/*
 * Sends a reply to a top-level comment when its popup completes. Empty text is ignored. Otherwise
 * the comment's id serves as both the parent id and the reply-target id, and its row position goes
 * to activity.replyPosition for the reply observer.
 */
package com.ixsabex.sames.function.dynamic

import android.text.TextUtils
import com.ixsabex.sames.function.discuss.provider.FirstNode
import com.ixsabex.sames.function.dynamic.view.CommentInputLayout

class FirstReplyListener(
    private val activity: DynamicDetailActivity,
    private val node: FirstNode,
    private val position: Int
) : CommentInputLayout.OnEditCompleteListener {
    override fun onComplete(text: String) {
        if (!TextUtils.isEmpty(text)) {
            activity.model?.dynamicReply(
                activity.dynamicId,
                node.commentId,
                text,
                node.commentId,
                node.userId,
                activity.dynamicInfo?.commentCount
            )
            activity.replyPosition = position
        }
    }
}
