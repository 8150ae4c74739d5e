/*
 * Holds the live results for topic screens: the URL of an uploaded image, whether creating a topic
 * succeeded, and the topic list. onCreate must run first, because the callbacks write through safe
 * calls and silently drop results while these fields are null.
 */
package com.ixsabex.sames.function.dynamic.model

import androidx.lifecycle.MutableLiveData
import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.data.bean.DynamicTopicInfo
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class TopicModel : BaseViewModel() {
    val logger: Logger = LoggerFactory.getLogger(
        TopicModel::class.java
    )

    var uploadedUrl: MutableLiveData<String?>? = null//上传图片URL

    var createTopicResult: MutableLiveData<Boolean>? = null//创建话题结果

    var topicListResult: MutableLiveData<MutableList<DynamicTopicInfo>?>? = null//话题列表

    override fun onCreate() {
        uploadedUrl = MutableLiveData()
        createTopicResult = MutableLiveData()
        topicListResult = MutableLiveData()
        // created but not kept
        MutableLiveData<Any?>()
    }

    fun loadTopics(){
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.loginService.topicList(),
            TopicListCallback(this))
    }


}
