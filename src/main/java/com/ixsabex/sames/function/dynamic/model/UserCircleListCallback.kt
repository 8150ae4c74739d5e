/*
 * Turns a user dynamics-list response into a one-entry map on DynamicModel.userCircleList through
 * notifyUserCircleList, so each page's result replaces the previous value instead of being merged
 * into it.
 */
package com.ixsabex.sames.function.dynamic.model

import com.ixsabex.sames.data.bean.DynamicDetailInfo
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.intercepter.DataResponse

/**
 * Posts into userCircleList keyed by page. A failed call and an unsuccessful response both
 * post null.
 */
class UserCircleListCallback(dynamicModel: DynamicModel, page: Int) : DataResponse() {
    private val model = dynamicModel
    private val page = page

    override fun onFailed(code: Int, message: String?) {
        DynamicModel.notifyUserCircleList(model, page, null)
    }

    override fun onSuccess(result: Any?) {
        val response = result as HttpResponse<*>?
        if (HttpRequestUtil.isSuccess(response)){
            // A successful response with null data also reaches observers as null for that page;
            // the cast checks only the ArrayList class.
            val list = response?.data as ArrayList<DynamicDetailInfo>?
            DynamicModel.notifyUserCircleList(model, page, list)
        }else {
            DynamicModel.notifyUserCircleList(model, page, null)
        }
    }
}
