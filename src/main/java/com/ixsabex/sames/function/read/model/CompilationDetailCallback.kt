/*
 * Puts the ArticleCompilationInfo from a reply that HttpRequestUtil.isSuccess accepts into
 * model.compilationDetailResult, and null in every other case, including a failed request. Nothing
 * is posted while that LiveData is still null, before ReadModel.onCreate has run.
 */
package com.ixsabex.sames.function.read.model

import com.ixsabex.sames.data.bean.ArticleCompilationInfo
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.intercepter.DataResponse

/**
 * 合辑详情回调
 */
class CompilationDetailCallback(private val model: ReadModel): DataResponse() {

    override fun onFailed(code: Int, content: String?) {
        model.compilationDetailResult?.value = null
    }

    override fun onSuccess(result: Any?) {
        val response = result as? HttpResponse<*>
        val success = HttpRequestUtil.isSuccess(response)
        if(success){
            model.compilationDetailResult?.value = response?.data as ArticleCompilationInfo?
        }else{
            model.compilationDetailResult?.value = null
        }
    }
}
