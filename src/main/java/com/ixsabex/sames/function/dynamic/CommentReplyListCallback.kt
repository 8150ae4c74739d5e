package com.ixsabex.sames.function.dynamic

import com.ixsabex.sames.data.response.CommentListResponse
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.function.dynamic.model.DynamicModel
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.intercepter.DataResponse

/**
 * One page of replies to a comment. position is the footer row that asked and childCount the
 * parent's children at that time; on success this is posted to DynamicModel.commentReplyList with
 * the replies filled in. A failure posts nothing, so the footer stays as it was.
 */
class CommentReplyListCallback(
    private val model: DynamicModel,
    pageNum: Int,
    val position: Int,
    val childCount: Int
) : DataResponse() {
    var replies: List<CommentListResponse> = emptyList()

    override fun onSuccess(result: Any?) {
        val response = result as HttpResponse<*>?
        if (HttpRequestUtil.isSuccess(response)) {
            replies = response?.data as List<CommentListResponse>? ?: emptyList()
            model.commentReplyList?.value = this
        }
    }
}
