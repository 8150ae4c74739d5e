/*
 * Posts the list of ArticleCompilationInfo from a reply that HttpRequestUtil.isSuccess accepts to
 * model.myCompilationListResult. It posts null after a failed request or a rejected reply. The
 * cast is unchecked, so element types are only checked when elements are read.
 */
package com.ixsabex.sames.function.read.model

import com.ixsabex.sames.data.bean.ArticleCompilationInfo
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.intercepter.DataResponse

/**
 * 我的合辑列表回调
 */
class MyCompilationListCallback(private val model: ReadModel): DataResponse() {

    override fun onFailed(code: Int, content: String?) {
        model.myCompilationListResult?.value = null
    }

    override fun onSuccess(result: Any?) {
        val response = result as? HttpResponse<*>
        val success = HttpRequestUtil.isSuccess(response)
        if(success){
            @Suppress("UNCHECKED_CAST")
            model.myCompilationListResult?.value = response?.data as ArrayList<ArticleCompilationInfo>?
        }else{
            model.myCompilationListResult?.value = null
        }
    }
}
