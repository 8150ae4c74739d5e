/*
 * Loads match-screen data and publishes it through LiveData. friendFind chooses one of four
 * endpoints from the stored filter, and likeMe fetches page 1 of the like-me list. Each passes a
 * DataResponse to ApiEndpointClient, whose onSuccess or onFailed sets a one-entry map on the
 * matching LiveData, with a null list on failure. onCreate must run first, because the fields stay
 * null until then and earlier posts are skipped. Friend-find cards get a registration-city entry
 * appended before they are posted.
 */
package com.ixsabex.sames.function.home.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.R
import com.ixsabex.sames.data.DataConstant
import com.ixsabex.sames.data.bean.DynamicDetailInfo
import com.ixsabex.sames.data.bean.UserDetailInfo
import com.ixsabex.sames.data.response.FriendFindResponse
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.data.response.LikeMeListResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.intercepter.DataResponse
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.LoggerFactory
import java.util.ArrayList
import java.util.HashMap

class MatchModel : BaseViewModel() {
    private val logger = LoggerFactory.getLogger(MatchModel::class.java)

    /**
     * Each post is a new one-entry map from page to list; a null list means the request failed.
     */
    var likeMeLiveData: MutableLiveData<HashMap<Int, List<UserDetailInfo>?>>? = null
    var likeMeCountLiveData: MutableLiveData<Int?>? = null
    /**
     * Keyed by the force flag of friendFind rather than a page number, telling observers whether
     * to replace or append.
     */
    var friendFindLiveData: MutableLiveData<HashMap<Boolean, List<FriendFindResponse>?>>? = null
    override fun onCreate() {
        likeMeLiveData = MutableLiveData()
        likeMeCountLiveData = MutableLiveData()
        friendFindLiveData = MutableLiveData()
    }

    /**
     * Match cards under the match filter (sex 0 and vip -1 mean any); force replaces the cards,
     * otherwise the batch is appended.
     */
    fun friendFind(force: Boolean) {
        // Example: matchSex 1 and matchVip -1 take the second branch, friendFindSex(1); with both
        // at their 'any' values the no-argument friendFind is called.
        val client = ApiEndpointClient.getInstance()
        val sex = DataConstant.matchSex
        val vip = DataConstant.matchVip
        // force travels inside FriendFindDataResponse as its page flag and comes back as the map
        // key.
        client.doJsonRequest(
            if (sex != 0 && vip != -1) client.apiService.friendFind(sex, vip)
            else if (sex != 0) client.apiService.friendFindSex(sex)
            else if (vip != -1) client.apiService.friendFindVip(vip)
            else client.apiService.friendFind(),
            FriendFindDataResponse(this, force)
        )
    }

    companion object {
        /**
         * 我喜欢列表
         */
        @JvmStatic
        fun postLikeMeList(model: MatchModel, page: Int, data: List<UserDetailInfo>?) {
            val map = HashMap<Int, List<UserDetailInfo>?>()
            map[page] = data
            model.likeMeLiveData?.value = map
        }

        /**
         * 交友
         */
        @JvmStatic
        fun postFriendFindList(model: MatchModel, page: Boolean, data: List<FriendFindResponse>?) {
            val map = HashMap<Boolean, List<FriendFindResponse>?>()
            map[page] = data
            model.friendFindLiveData?.value = map
        }

        /**
         * 查询我喜欢列表
         */
        @JvmStatic
        fun likeMe(model: MatchModel) {
            // Always requests page 1 only.
            val userId = UserInfoCache.getInstance().userInfo.userId
            ApiEndpointClient.getInstance()
                .requestLikeMe(1, userId, object : DataResponse() {
                    // Failure resets the count to 0 and posts a null list for page 1.
                    override fun onFailed(code: Int, message: String) {
                            model.likeMeCountLiveData?.value = 0
                            postLikeMeList(model, 1, null)
                        }

                    override fun onSuccess(response: Any?) {
                        val success = HttpRequestUtil.isSuccess(response as HttpResponse<*>?)
                        if (success) {
                            // The list is posted before the count; the count is null when the
                            // response has no data.
                            postLikeMeList(
                                model,
                                1,
                                (response?.data as LikeMeListResponse?)?.dataList
                            )
                            model.likeMeCountLiveData?.value =
                                (response?.data as LikeMeListResponse?)?.count
                        } else {
                            // A non-success response is handled like a failed call.
                            model.likeMeCountLiveData?.value = 0
                            postLikeMeList(model, 1, null)
                        }
                    }
                })
        }
    }

    /**
     * page holds friendFind's force flag, echoed back as the LiveData key.
     */
    class FriendFindDataResponse(val model: MatchModel, val page: Boolean) : DataResponse() {
        override fun onFailed(code: Int, message: String) {
                postFriendFindList(model, page, null)
        }

        override fun onSuccess(response: Any?) {
            val httpResponse = response as HttpResponse<*>?
            if (HttpRequestUtil.isSuccess(httpResponse)) {
                (httpResponse?.data as List<FriendFindResponse>?)?.forEach { friendFindResponse ->
                    val user = friendFindResponse.user
                    // Cards without a user are posted unchanged; the rest get a guaranteed circle
                    // list, a default city when it is empty, and one extra entry.
                    user?.let {
                        if (null == friendFindResponse.circleList) {
                            friendFindResponse.circleList = ArrayList()
                        }
                        if (TextUtils.isEmpty(user.city)) {
                            user.city = ResourceUtil.getStringById(R.string.string_city_default)
                        }

                        val content = ResourceUtil.getFormattedString(
                            R.string.string_register_city, user.city
                        )
                        // Extra entry showing the user's registration city
                        val circleResponse = DynamicDetailInfo(
                            user.city, 1, null, null, user.city, -1L,
                            user.createDate + " 00:00:00", -1L, false, content, null, null, null
                        )

                        (friendFindResponse.circleList as MutableList<DynamicDetailInfo>?)?.add(circleResponse)
                    }
                }
                // Posts the same list that was mutated above, so observers see the added
                // registration-city entries.
                postFriendFindList(model, page, httpResponse?.data as List<FriendFindResponse>?)
            } else {
                postFriendFindList(model, page, null)
            }
        }
    }
}
