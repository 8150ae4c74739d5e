/*
 * Pages through three relation lists for a user: like-me, my-like and look-me. Each page goes to
 * its own LiveData as a one-entry map from page number to list, and a null list marks a failed
 * page. likeMe and lookMe start requests, and MyLikeCallback handles the my-like result. Every
 * callback unpacks its typed response, hands the list to the matching post helper and writes the
 * response's count into countData. All three share countData, so the most recent successful
 * response of any kind sets it. Failures post only a null page and leave countData as it was.
 * onCreate must run before any request.
 */
package com.ixsabex.sames.function.me.model

import androidx.lifecycle.MutableLiveData
import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.data.bean.LookUserInfo
import com.ixsabex.sames.data.bean.UserDetailInfo
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.data.response.LikeMeListResponse
import com.ixsabex.sames.data.response.LookMeListResponse
import com.ixsabex.sames.data.response.MyLikeListResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.intercepter.DataResponse
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class RelationModel : BaseViewModel() {
    val logger: Logger = LoggerFactory.getLogger(RelationModel::class.java)
    var likeMeData: MutableLiveData<HashMap<Int, List<UserDetailInfo>?>>? = null
    var myLikeData: MutableLiveData<HashMap<Int, List<UserDetailInfo>?>>? = null
    var lookMeData: MutableLiveData<HashMap<Int, List<LookUserInfo>?>>? = null
    var countData: MutableLiveData<Int?>? = null

    override fun onCreate() {
        likeMeData = MutableLiveData()
        myLikeData = MutableLiveData()
        lookMeData = MutableLiveData()
        countData = MutableLiveData()
    }

    /**
     * One page of the users who like userId.
     */
    fun likeMe(page: Int, userId: Long) {
        // The page size is left to requestLikeMe here, while lookMe takes it from the caller.
        ApiEndpointClient.getInstance().requestLikeMe(page, userId, LikeMeCallback(this, page))
    }

    /**
     * One page of the users who viewed userId's profile.
     */
    fun lookMe(page: Int, pageSize: Int, userId: Long) {
        val client = ApiEndpointClient.getInstance()
        // LookMeCallback keeps page so the posted map is keyed by the page that was asked for.
        client.doJsonRequest(client.loginService.lookMe(page, pageSize, userId), LookMeCallback(this, page))
    }

    class MyLikeCallback(val owner: RelationModel, val pageNum: Int) : DataResponse() {

        override fun onSuccess(data: Any?) {
            val response = data as HttpResponse<*>?
            val ok = HttpRequestUtil.isSuccess(response)
            if (ok) {
                val dataResponse = response?.data as MyLikeListResponse?
                val list = dataResponse?.dataList
                postMyLike(owner, pageNum, list)
                // The page is posted before the count. If setValue dispatches at once, a page
                // observer that reads countData still sees the previous count. A null dataResponse
                // posts a null count.
                owner.countData?.value = dataResponse?.count
            } else {
                postMyLike(owner, pageNum, null)
            }
        }

        override fun onFailed(code: Int, message: String?) {
            // A transport failure posts a null page and leaves countData untouched.
            postMyLike(owner, pageNum, null)
        }
    }

    class LookMeCallback(val owner: RelationModel, val pageNum: Int) : DataResponse() {

        override fun onSuccess(data: Any?) {
            val response = data as HttpResponse<*>?
            val ok = HttpRequestUtil.isSuccess(response)
            if (ok) {
                val dataResponse = response?.data as LookMeListResponse?
                val list = dataResponse?.dataList
                postLookMe(owner, pageNum, list)
                owner.countData?.value = dataResponse?.count
            } else {
                postLookMe(owner, pageNum, null)
            }
        }

        override fun onFailed(code: Int, message: String?) {
            postLookMe(owner, pageNum, null)
        }
    }

    class LikeMeCallback(val owner: RelationModel, val pageNum: Int) : DataResponse() {

        override fun onSuccess(data: Any?) {
            val response = data as HttpResponse<*>?
            val ok = HttpRequestUtil.isSuccess(response)
            if (ok) {
                val dataResponse = response?.data as LikeMeListResponse?
                val list = dataResponse?.dataList
                postLikeMe(owner, pageNum, list)
                owner.countData?.value = dataResponse?.count
            } else {
                postLikeMe(owner, pageNum, null)
            }
        }

        override fun onFailed(code: Int, message: String?) {
            postLikeMe(owner, pageNum, null)
        }
    }

    companion object {
        /**
         * Every post replaces the whole map, so loading page 1 then page 2 posts {1=list1} and
         * then {2=list2}, never both together.
         */
        fun postLikeMe(
            owner: RelationModel,
            pageNum: Int,
            list: List<UserDetailInfo>?
        ) {
            val map = hashMapOf<Int, List<UserDetailInfo>?>()
            map[pageNum] = list
            owner.likeMeData?.value = map
        }

        fun postLookMe(owner: RelationModel, pageNum: Int, list: List<LookUserInfo>?) {
            val map = hashMapOf<Int, List<LookUserInfo>?>()
            map[pageNum] = list
            owner.lookMeData?.value = map
        }

        fun postMyLike(owner: RelationModel, pageNum: Int, list: List<UserDetailInfo>?) {
            val map = hashMapOf<Int, List<UserDetailInfo>?>()
            map[pageNum] = list
            owner.myLikeData?.value = map
        }

    }
}
