/*
 * Sets model.articlePublishResult to false when the request fails. Otherwise it takes whatever
 * HttpRequestUtil.isCodeOk returns for the reply, which receives null when the reply is not an
 * HttpResponse.
 */
package com.ixsabex.sames.function.read.model

import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.intercepter.DataResponse

/**
 * 文章发布回调
 */
class ArticlePublishCallback(private val model: ReadModel): DataResponse() {

    override fun onFailed(code: Int, content: String?) {
        model.articlePublishResult?.value = false
    }

    override fun onSuccess(result: Any?) {
        val response = result as? HttpResponse<*>
        model.articlePublishResult?.value = HttpRequestUtil.isCodeOk(response)
    }
}
