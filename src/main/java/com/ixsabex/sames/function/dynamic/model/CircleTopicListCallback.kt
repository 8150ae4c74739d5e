package com.ixsabex.sames.function.dynamic.model

import com.ixsabex.sames.data.response.DynamicDataResponse
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.intercepter.DataResponse

/**
 * Writes into the same circleList as CircleListCallback, so observers of that field get both
 * results, told apart only by page.
 */
class CircleTopicListCallback(dynamicModel: DynamicModel, page: Int) : DataResponse() {
    private val model = dynamicModel
    private val page = page

    override fun onFailed(code: Int, message: String?) {
        DynamicModel.notifyCircleList(model, page, null)
    }

    override fun onSuccess(result: Any?) {
        val response = result as HttpResponse<*>?
        if (HttpRequestUtil.isSuccess(response)){
            val list = response?.data as ArrayList<DynamicDataResponse>?
            DynamicModel.notifyCircleList(model, page, list)
        }else {
            DynamicModel.notifyCircleList(model, page, null)
        }
    }
}
