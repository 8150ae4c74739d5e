/*
 * Delivers a single dynamic to DynamicModel.dynamicDetail, posting null on a failed call or an
 * unsuccessful response.
 */
package com.ixsabex.sames.function.dynamic.model

import com.ixsabex.sames.data.response.DynamicDataResponse
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.intercepter.DataResponse

class DynamicDetailCallback(model: DynamicModel) : DataResponse() {
    private val model = model

    /**
     * If DynamicModel.onCreate has not run, dynamicDetail is still null and the safe call silently
     * drops the result.
     */
    override fun onFailed(code: Int, message: String?) {
        model.dynamicDetail?.value =  null
    }

    override fun onSuccess(result: Any?) {
        val dynamicResult = result as HttpResponse<*>?
        if (HttpRequestUtil.isSuccess(dynamicResult)){
            model.dynamicDetail?.value =  dynamicResult?.data as DynamicDataResponse?
        }else {
            model.dynamicDetail?.value =  null
        }
    }
}
