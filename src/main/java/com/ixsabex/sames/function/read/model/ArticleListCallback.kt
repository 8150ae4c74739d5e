/*
 * Reports an article list request through ReadModel.postListResult under the type key given at
 * construction. A reply that HttpRequestUtil.isSuccess accepts posts its list. A failed request or
 * a rejected reply posts a one-entry map holding a null list.
 */
package com.ixsabex.sames.function.read.model

import com.ixsabex.sames.data.response.ArticleDataResponse
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.intercepter.DataResponse

/**
 * 文章列表回调
 */
class ArticleListCallback(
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
            val dataList = response?.data as ArrayList<ArticleDataResponse>?
            ReadModel.postListResult(model, type, dataList)
        }else{
            ReadModel.postListResult(model, type, null)
        }
    }
}
