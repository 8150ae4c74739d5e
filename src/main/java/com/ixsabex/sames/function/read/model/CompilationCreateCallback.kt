/*
 * Sets model.compilationCreateResult to false when the request fails. Otherwise it takes
 * HttpRequestUtil.isCodeOk of the reply, which receives null when the reply is not an
 * HttpResponse.
 */
package com.ixsabex.sames.function.read.model

import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.intercepter.DataResponse

/**
 * 创建合辑回调
 */
class CompilationCreateCallback(private val model: ReadModel): DataResponse() {

    override fun onFailed(code: Int, content: String?) {
        model.compilationCreateResult?.value = false
    }

    override fun onSuccess(result: Any?) {
        val response = result as? HttpResponse<*>
        model.compilationCreateResult?.value = HttpRequestUtil.isCodeOk(response)
    }
}
