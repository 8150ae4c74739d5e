/*
 * Turns the answer to a comment-list request into a page-keyed post on the model's commentList, so
 * observers can tell which page arrived.
 */
package com.ixsabex.sames.function.dynamic.model

import com.ixsabex.sames.data.response.CommentListResponse
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.intercepter.DataResponse

/**
 * page becomes the map key in commentList.
 * Failure posts null.
 */
class CommentListCallback(dynamicModel: DynamicModel, page: Int) : DataResponse() {
    private val model = dynamicModel
    private val page = page

    override fun onFailed(code: Int, message: String?) {
        DynamicModel.notifyCommentList(model, page, null)
    }

    override fun onSuccess(result: Any?) {
        val response = result as HttpResponse<*>?
        if (HttpRequestUtil.isSuccess(response)){
            // Only the ArrayList class is checked by this cast; element types are not. A
            // successful response with null data also posts null for the page.
            val list = response?.data as ArrayList<CommentListResponse>?
            DynamicModel.notifyCommentList(model, page, list)
        }else {
            DynamicModel.notifyCommentList(model, page, null)
        }
    }
}
