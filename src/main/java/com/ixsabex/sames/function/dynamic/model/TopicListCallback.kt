/*
 * Delivers the topic list requested by TopicModel.loadTopics to topicListResult, posting null on a
 * failed call or an unsuccessful response, so a null value means no list arrived.
 */
package com.ixsabex.sames.function.dynamic.model

import com.ixsabex.sames.data.bean.DynamicTopicInfo
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.intercepter.DataResponse

class TopicListCallback(model: TopicModel) : DataResponse() {
    private val model = model

    override fun onFailed(code: Int, message: String?) {
        model.topicListResult?.value = null
    }

    override fun onSuccess(result: Any?) {
        val response = result as HttpResponse<*>?
        if (HttpRequestUtil.isSuccess(response)){
            // Element types are not checked by this cast.
            model.topicListResult?.value = response?.data as MutableList<DynamicTopicInfo>?
        }else {
            model.topicListResult?.value = null
        }
    }

}
