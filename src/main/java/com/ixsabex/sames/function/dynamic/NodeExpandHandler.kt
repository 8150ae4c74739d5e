package com.ixsabex.sames.function.dynamic

import com.ixsabex.sames.data.response.CommentListResponse
import com.ixsabex.sames.function.discuss.adapter.CommendAdapter
import com.ixsabex.sames.function.discuss.provider.FirstNode
import com.ixsabex.sames.function.discuss.provider.FooterNode
import com.ixsabex.sames.function.discuss.provider.SecondNode

/**
 * Opens and closes the replies under a top-level comment in the detail screen's comment list.
 */
object NodeExpandHandler {

    /**
     * Puts a fetched page of replies just before the footer that asked for it. The footer then
     * offers more replies while the parent still has some, else only collapsing. A page that no
     * longer fits (the replies were opened or closed meanwhile) is dropped.
     */
    fun addReplies(adapter: CommendAdapter, page: CommentReplyListCallback) {
        val footer = adapter.data.getOrNull(page.position) as? FooterNode ?: return
        val firstNode = adapter.data.getOrNull(adapter.findParentNode(footer)) as? FirstNode ?: return
        if (firstNode.childNodes.size != page.childCount) return
        adapter.nodeAddData(firstNode, page.childCount - 1, page.replies.map { toSecondNode(it) })
        val remaining = firstNode.replyCount + firstNode.replyBase - firstNode.replyOffset -
                (firstNode.childNodes.size - 1)
        footer.state = if (page.replies.isNotEmpty() && remaining > 0) 1 else 2
        adapter.setData(adapter.getItemPosition(footer), footer)
    }

    /**
     * Collapses firstNode's replies: they leave the list, and footer (already in the list where the
     * old footer was) becomes the only child, offering all replies again.
     */
    fun initFooterNode(adapter: CommendAdapter, firstNode: FirstNode, footer: FooterNode?) {
        footer ?: return
        adapter.data.removeAll(firstNode.childNodes.filter { it !== footer })
        firstNode.childNodes.clear()
        firstNode.childNodes.add(footer)
        footer.state = 0
        adapter.notifyDataSetChanged()
    }

    private fun toSecondNode(reply: CommentListResponse) = SecondNode().apply {
        commentId = reply.commentId
        userId = reply.user?.userId
        nickname = reply.user?.nickname
        avatarUrl = reply.user?.headUrl
        content = reply.content
        createTime = reply.createTime
        replyToUserId = reply.toUser?.userId
        replyToNickname = reply.toUser?.nickname
    }
}
