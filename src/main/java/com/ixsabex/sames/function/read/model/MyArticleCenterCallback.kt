/*
 * Posts the MyArticleCenterResponse of an accepted reply to model.myArticleCenterResult. It posts
 * null when the request fails or HttpRequestUtil.isSuccess rejects the reply. Observers must treat
 * null as "no data", since both error paths look the same to them.
 */
package com.ixsabex.sames.function.read.model

import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.data.response.MyArticleCenterResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.intercepter.DataResponse

/**
 * 我的阅读中心回调
 */
class MyArticleCenterCallback(private val model: ReadModel) :
    DataResponse() {
    override fun onFailed(code: Int, content: String?) {
        model.myArticleCenterResult?.value = null
    }

    override fun onSuccess(result: Any?) {
        val response = result as? HttpResponse<*>
        val success = HttpRequestUtil.isSuccess(response)
        if (success) {
            model.myArticleCenterResult?.value = response?.data as MyArticleCenterResponse?
        } else {
            model.myArticleCenterResult?.value = null
        }
    }
}
