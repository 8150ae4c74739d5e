package com.ixsabex.sames.function.dynamic.model

import androidx.lifecycle.MutableLiveData
import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.data.bean.DynamicMediaInfo
import com.ixsabex.sames.data.request.CommentReplyRequest
import com.ixsabex.sames.data.request.PublishDynamicRequest
import com.star.common.utils.DataStoreRepository
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Each result gets its own LiveData. All fields stay null until onCreate runs, and every write
 * uses ?., so a result that arrives before onCreate is dropped.
 */
class DynamicModel : BaseViewModel() {

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Posts a one-entry map keyed by circleId so observers know which circle the list is for.
         * A null list means the request failed.
         */
        fun notifyUserCircleList(model: DynamicModel, circleId: Int, list: ArrayList<Any?>?) {
            val tm = HashMap<Int, ArrayList<Any?>?>()
            tm[circleId] = list
            model.userCircleList?.value = tm
        }

        /**
         * Same shape as notifyUserCircleList but written to circleList. A null list means failure.
         */
        fun notifyCircleList(model: DynamicModel, circleId: Int, list: ArrayList<Any?>?) {
            val tm = HashMap<Int, ArrayList<Any?>?>()
            tm[circleId] = list
            model.circleList?.value = tm
        }

        /**
         * Keyed by dynamicId. A null list means failure.
         */
        fun notifyCommentList(model: DynamicModel, dynamicId: Int, list: ArrayList<Any?>?) {
            val tm = HashMap<Int, ArrayList<Any?>?>()
            tm[dynamicId] = list
            model.commentList?.value = tm
        }
    }
    val logger: Logger = LoggerFactory.getLogger(
        DynamicModel::class.java
    )

    var circleList: MutableLiveData<Any?>? = null

    var userCircleList: MutableLiveData<Any?>? = null

    var uploadResult: MutableLiveData<Any?>? = null

    var publishResult: MutableLiveData<Any?>? = null

    var dynamicDetail: MutableLiveData<Any?>? = null

    var commentList: MutableLiveData<Any?>? = null

    var dynamicCommentResult: MutableLiveData<Any?>? = null

    var dynamicReplyResult: MutableLiveData<Any?>? = null

    override fun onCreate() {
        circleList = MutableLiveData<Any?>()
        userCircleList = MutableLiveData<Any?>()
        uploadResult = MutableLiveData<Any?>()
        publishResult = MutableLiveData<Any?>()
        dynamicDetail = MutableLiveData<Any?>()
        commentList = MutableLiveData<Any?>()
        dynamicCommentResult = MutableLiveData<Any?>()
        dynamicReplyResult = MutableLiveData<Any?>()
    }

    /**
     * The stored "app_city" value fills both of the first two request fields. The outcome arrives
     * later as a Boolean in publishResult.
     */
    fun publishDynamic(content: String?, circleId: Long, mediaList: MutableList<DynamicMediaInfo?>) {
        val city = DataStoreRepository.decodeString("app_city")
        val client = ApiEndpointClient.getInstance()
        val publishRequest =
            PublishDynamicRequest(
                city,
                city,
                mediaList,
                content,
                circleId,
                1,
                ""
            )
        client.doJsonRequest(
            client.loginService.publishDynamic(publishRequest),
            PublishDynamicCallback(this)
        )
    }

    /**
     * A null commentId, replyId or dstId is sent as 0. commentNum is the count before this reply;
     * the callback announces that count plus one.
     */
    fun dynamicReply(
        dynamicId: Long,
        commentId: Long?,
        content: String,
        replyId: Long?,
        dstId: Long?,
        commentNum: Long?
    ) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(
            client.loginService.commentReply(
                    CommentReplyRequest(
                        2,
                        dynamicId,
                        content,
                        commentId ?: 0L,
                        replyId ?: 0L,
                        dstId ?: 0L
                    )
                ),
            DynamicReplyCallback(dynamicId, commentNum, this)
        )
    }

}
