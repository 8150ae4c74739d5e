/*
 * Reports a compilation's article list through ReadModel.postListResult under the fixed key 1
 * instead of a page or type value. The list comes from a reply that HttpRequestUtil.isSuccess
 * accepts; otherwise null is posted. Observers of articleListData cannot tell this result from any
 * other list load that also uses key 1.
 */
package com.ixsabex.sames.function.read.model

import com.ixsabex.sames.data.response.ArticleDataResponse
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.intercepter.DataResponse

/**
 * 合辑文章列表回调
 */
class CompilationArticleListCallback(private val model: ReadModel): DataResponse() {

    override fun onFailed(code: Int, content: String?) {
        ReadModel.postListResult(model, 1, null)
    }

    override fun onSuccess(result: Any?) {
        val response = result as? HttpResponse<*>
        val success = HttpRequestUtil.isSuccess(response)
        if(success){
            @Suppress("UNCHECKED_CAST")
            val dataList = response?.data as ArrayList<ArticleDataResponse>?
            ReadModel.postListResult(model, 1, dataList)
        }else{
            ReadModel.postListResult(model, 1, null)
        }
    }
}
