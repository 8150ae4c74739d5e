package com.ixsabex.sames.function.dynamic.model

import com.ixsabex.sames.data.response.DynamicDataResponse
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.intercepter.DataResponse

/**
 * Writes into the same circleList as CircleListCallback, so observers of that field get both
 * results, told apart only by circleId.
 */
class CircleTopicListCallback(dynamicModel: DynamicModel, circleId: Int) : DataResponse() {
    private val model = dynamicModel
    private val circleId = circleId

    override fun onFailed(code: Int, message: String?) {
        DynamicModel.notifyCircleList(model, circleId, null)
    }

    override fun onSuccess(result: Any?) {
        val cmm = result as HttpResponse<*>?
        if (HttpRequestUtil.isSuccess(cmm)){
            val list = cmm?.data as ArrayList<DynamicDataResponse>?
            DynamicModel.notifyCircleList(model, circleId, list)
        }else {
            DynamicModel.notifyCircleList(model, circleId, null)
        }
    }
}
