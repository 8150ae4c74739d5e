/*
 * Passes an article list to ReadModel.postListResult under the type key given at construction. The
 * list is the reply's data when HttpRequestUtil.isSuccess accepts it, and null otherwise. It
 * shares articleListData with the other list callbacks, so the key is the only thing that tells
 * their results apart.
 */
package com.ixsabex.sames.function.read.model

import com.ixsabex.sames.data.response.ArticleDataResponse
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.intercepter.DataResponse

/**
 * 最近阅读回调
 */
class MyRecentlyReadCallback(
    private val model: ReadModel,
    private val type: Int
) : DataResponse() {

    override fun onFailed(code: Int, content: String?) {
        ReadModel.postListResult(model, type, null)
    }

    override fun onSuccess(result: Any?) {
        val response = result as? HttpResponse<*>
        val success = HttpRequestUtil.isSuccess(response)
        if(success){
            @Suppress("UNCHECKED_CAST")
            ReadModel.postListResult(model, type, response?.data as ArrayList<ArticleDataResponse>?)
        }else{
            ReadModel.postListResult(model, type, null)
        }
    }

}
