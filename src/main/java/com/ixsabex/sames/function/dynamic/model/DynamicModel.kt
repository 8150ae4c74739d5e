package com.ixsabex.sames.function.dynamic.model

import androidx.lifecycle.MutableLiveData
import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.data.bean.DynamicDetailInfo
import com.ixsabex.sames.data.bean.DynamicMediaInfo
import com.ixsabex.sames.data.request.CommentReplyRequest
import com.ixsabex.sames.data.request.CommentSaveRequest
import com.ixsabex.sames.data.request.PublishDynamicRequest
import com.ixsabex.sames.data.response.CommentListResponse
import com.ixsabex.sames.data.response.DynamicDataResponse
import com.ixsabex.sames.function.dynamic.CommentReplyListCallback
import com.ixsabex.sames.utils.oss.OssUploadManager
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
         * Posts a one-entry map keyed by page so observers know which page the list is for.
         * A null list means the request failed.
         */
        fun notifyUserCircleList(model: DynamicModel, page: Int, list: ArrayList<DynamicDetailInfo>?) {
            val pageMap = HashMap<Int, ArrayList<DynamicDetailInfo>?>()
            pageMap[page] = list
            model.userCircleList?.value = pageMap
        }

        /**
         * Same shape as notifyUserCircleList but written to circleList. A null list means failure.
         */
        fun notifyCircleList(model: DynamicModel, page: Int, list: ArrayList<DynamicDataResponse>?) {
            val pageMap = HashMap<Int, ArrayList<DynamicDataResponse>?>()
            pageMap[page] = list
            model.circleList?.value = pageMap
        }

        /**
         * Keyed by page. A null list means failure.
         */
        fun notifyCommentList(model: DynamicModel, page: Int, list: ArrayList<CommentListResponse>?) {
            val pageMap = HashMap<Int, ArrayList<CommentListResponse>?>()
            pageMap[page] = list
            model.commentList?.value = pageMap
        }
    }
    val logger: Logger = LoggerFactory.getLogger(
        DynamicModel::class.java
    )

    var circleList: MutableLiveData<HashMap<Int, ArrayList<DynamicDataResponse>?>>? = null

    var userCircleList: MutableLiveData<HashMap<Int, ArrayList<DynamicDetailInfo>?>>? = null

    var uploadResult: MutableLiveData<MutableList<DynamicMediaInfo>?>? = null

    var publishResult: MutableLiveData<Boolean>? = null

    var dynamicDetail: MutableLiveData<DynamicDataResponse?>? = null

    var commentList: MutableLiveData<HashMap<Int, ArrayList<CommentListResponse>?>>? = null

    var dynamicCommentResult: MutableLiveData<CommentListResponse?>? = null

    var dynamicReplyResult: MutableLiveData<CommentListResponse?>? = null

    var commentReplyList: MutableLiveData<CommentReplyListCallback>? = null

    override fun onCreate() {
        circleList = MutableLiveData()
        userCircleList = MutableLiveData()
        uploadResult = MutableLiveData()
        publishResult = MutableLiveData()
        dynamicDetail = MutableLiveData()
        commentList = MutableLiveData()
        dynamicCommentResult = MutableLiveData()
        dynamicReplyResult = MutableLiveData()
        commentReplyList = MutableLiveData()
    }

    /**
     * One page of the feed tab; the result lands in circleList under the page number.
     */
    fun circleList(tab: Int, page: Int, size: Int) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.loginService.circleList(page, size, tab), CircleListCallback(this, page))
    }

    /**
     * Like circleList, but only the dynamics of one topic.
     */
    fun circleTopicList(tab: Int, topicId: Long, page: Int, size: Int) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(
            client.loginService.circleTopicList(page, size, tab, topicId),
            CircleTopicListCallback(this, page)
        )
    }

    fun getDynamicDetail(dynamicId: Long) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.loginService.dynamicDetail(dynamicId), DynamicDetailCallback(this))
    }

    /**
     * One page of a dynamic's top-level comments, posted to commentList under the page number.
     */
    fun commentList(page: Int, size: Int, dynamicId: Long) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.loginService.commentList(page, size, dynamicId), CommentListCallback(this, page))
    }

    /**
     * commentNum is the count before this comment; the callback announces that count plus one.
     */
    fun dynamicComment(dynamicId: Long, content: String, commentNum: Long?) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(
            client.loginService.commentSave(CommentSaveRequest(dynamicId, content)),
            DynamicCommentCallback(dynamicId, commentNum, this)
        )
    }

    /**
     * Uploads the local files named by each item's fileUrl; uploadResult then gets the same items
     * with their uploaded URLs, or null.
     */
    fun uploadImage(mediaList: MutableList<DynamicMediaInfo>) {
        val paths = ArrayList<String>()
        mediaList.forEach { media -> media.fileUrl?.let { paths.add(it) } }
        OssUploadManager().uploadImages(paths, UploadImageListener(this, mediaList))
    }

    /**
     * The stored "app_city" value fills both of the first two request fields. The outcome arrives
     * later as a Boolean in publishResult.
     */
    fun publishDynamic(content: String, circleId: Long, mediaList: List<DynamicMediaInfo>) {
        val city = DataStoreRepository.decodeString("app_city").orEmpty()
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
     * commentId is the top comment, replyId the comment answered and dstId its author; a null one
     * is sent as 0. commentNum is the count before this reply;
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
                        dstId ?: 0L,
                        commentId ?: 0L,
                        replyId ?: 0L
                    )
                ),
            DynamicReplyCallback(dynamicId, commentNum, this)
        )
    }

}
