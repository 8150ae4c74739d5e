/*
 * Reports whether a topic-creation request went through as a Boolean on
 * TopicModel.createTopicResult: a failed call posts false, otherwise the result of
 * HttpRequestUtil.isCodeOk on the response.
 */
package com.ixsabex.sames.function.dynamic.model

import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.intercepter.DataResponse

class CreateTopicCallback(model: TopicModel) : DataResponse() {
    private val model: TopicModel = model
    override fun onFailed(code: Int, message: String?) {
        model.createTopicResult?.value = false
    }

    override fun onSuccess(result: Any?) {
        val response = result as HttpResponse<*>?
        model.createTopicResult?.value = HttpRequestUtil.isCodeOk(response)
    }
}
