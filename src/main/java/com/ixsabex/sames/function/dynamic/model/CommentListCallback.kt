package com.ixsabex.sames.function.dynamic.model

import com.ixsabex.sames.data.response.CommentListResponse
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.intercepter.DataResponse

/**
 * category becomes the map key in commentList, in the slot that notifyCommentList calls dynamicId.
 * Failure posts null.
 */
class CommentListCallback(dynamicModel: DynamicModel, category: Int) : DataResponse() {
    private val model = dynamicModel
    private val category = category

    override fun onFailed(code: Int, message: String?) {
        DynamicModel.notifyCommentList(model, category, null)
    }

    override fun onSuccess(result: Any?) {
        val cmm = result as HttpResponse<*>?
        if (HttpRequestUtil.isSuccess(cmm)){
            val list = cmm?.data as ArrayList<CommentListResponse>?
            DynamicModel.notifyCommentList(model, category, list)
        }else {
            DynamicModel.notifyCommentList(model, category, null)
        }
    }
}
