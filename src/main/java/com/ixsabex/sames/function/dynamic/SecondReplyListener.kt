/*
 * Sends a reply to a second-level reply. Empty text is ignored. Otherwise the parent FirstNode's
 * id, plus the target reply's id and author, go to dynamicReply.
 */
package com.ixsabex.sames.function.dynamic

import android.text.TextUtils
import com.ixsabex.sames.function.discuss.provider.FirstNode
import com.ixsabex.sames.function.discuss.provider.SecondNode
import com.ixsabex.sames.function.dynamic.view.CommentInputLayout

class SecondReplyListener(
    private val activity: DynamicDetailActivity,
    private val node: SecondNode,
    private val firstNode: FirstNode,
    private val position: Int
) : CommentInputLayout.OnEditCompleteListener {
    override fun onComplete(text: String) {
        if (!TextUtils.isEmpty(text)) {
            // position is the parent row found through findParentNode, not the clicked reply's
            // row, so the new reply is inserted under its parent.
            activity.model?.dynamicReply(
                activity.dynamicId,
                firstNode.commentId,
                text,
                node.commentId,
                node.userId,
                activity.dynamicInfo?.commentCount
            )
            // This records the parent comment's adapter position for the activity's reply-result
            // observer.
            activity.replyPosition = position
        }
    }
}
