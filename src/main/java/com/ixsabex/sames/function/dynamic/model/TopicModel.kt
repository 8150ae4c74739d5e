package com.ixsabex.sames.function.dynamic.model

import androidx.lifecycle.MutableLiveData
import com.ixsabex.sames.ApiEndpointClient
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * All fields stay null until onCreate runs. Writes made through ?. before then are dropped.
 */
class TopicModel : BaseViewModel() {
    val logger: Logger = LoggerFactory.getLogger(
        TopicModel::class.java
    )

    var uploadedUrl: MutableLiveData<Any?>? = null//上传图片URL

    var createTopicResult: MutableLiveData<Any?>? = null//创建话题结果

    var topicListResult: MutableLiveData<Any?>? = null//话题列表

    override fun onCreate() {
        uploadedUrl = MutableLiveData<Any?>()
        createTopicResult = MutableLiveData<Any?>()
        topicListResult = MutableLiveData<Any?>()
        // created but not kept
        MutableLiveData<Any?>()
    }

    /**
     * The answer arrives through topicListResult as a List, or null on failure.
     */
    fun topicList(){
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.loginService.topicList(),
            TopicListCallback(this))
    }


}
