/*
 * Turns the result of DynamicModel.publishDynamic into a Boolean on publishResult: false when the
 * call itself fails, otherwise the value HttpRequestUtil.isCodeOk gives for the response.
 */
package com.ixsabex.sames.function.dynamic.model

import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.intercepter.DataResponse

class PublishDynamicCallback(model: DynamicModel) : DataResponse() {
    private val model = model

    override fun onFailed(code: Int, message: String?) {
        model.publishResult?.value =  false
    }

    override fun onSuccess(result: Any?) {
        val response = result as HttpResponse<*>?
        model.publishResult?.value =  HttpRequestUtil.isCodeOk(response)
    }
}
