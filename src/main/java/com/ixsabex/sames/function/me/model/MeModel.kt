/*
 * Fetches a user's detail, either by user id or by IM id, and posts it to userDetail, where null
 * means failure. loadUserDetail goes through UserDetailCallback, which also refreshes RongIM's
 * cached user info for the user's imId. That entry stores the nickname, the avatar URI and the
 * user id as extra. imUserDetail uses UserDetailSimpleCallback, which only posts the detail.
 * TagListCallback posts a tag list to tagList in the same way. onCreate must run first, because
 * both LiveData fields are null until it does.
 */
package com.ixsabex.sames.function.me.model

import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.data.response.UserDetailResponse
import com.ixsabex.sames.function.chat.im.IMManager
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.intercepter.DataResponse
import com.star.common.viewmodel.BaseViewModel
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class MeModel : BaseViewModel() {
    val logger: Logger = LoggerFactory.getLogger(MeModel::class.java)
    var userDetail: MutableLiveData<UserDetailResponse?>? = null
    var tagList: MutableLiveData<ArrayList<*>?>? = null
    override fun onCreate() {
        userDetail = MutableLiveData()
        tagList = MutableLiveData()
    }
    fun loadUserDetail(userId: Long) {
        val apiClient = ApiEndpointClient.getInstance()
        val otherCallback = UserDetailCallback(this)
        val call = apiClient.loginService.otherUserDetail(userId)
        apiClient.doJsonRequest(call, otherCallback)
    }

    /**
     * The detail of the user behind an IM id, for a conversation opened without the user id.
     */
    fun imUserDetail(imId: String) {
        val apiClient = ApiEndpointClient.getInstance()
        apiClient.doJsonRequest(apiClient.loginService.imUserDetail(imId), UserDetailSimpleCallback(this))
    }
    class UserDetailCallback(val owner: MeModel) : DataResponse() {
        override fun onSuccess(data: Any?) {
            val response = data as HttpResponse<*>?
            val ok = HttpRequestUtil.isSuccess(response)
            if (ok) {
                val detail = response?.data as UserDetailResponse?
                val imId = detail?.imId
                // Without an imId the IM cache step is skipped, but the detail is still posted
                // below.
                if (imId != null) {
                    IMManager.getInstance()
                    val nickname = detail.nickname
                    val portraitUri = Uri.parse(detail.headUrl)
                    // The extra field carries the user id as text, so the IM entry can be traced
                    // back to this user.
                    val extra = detail.userId.toString()
                    // refresh the cached IM user info only when name, avatar or extra changed
                    val cached = RongUserInfoManager.getInstance().getUserInfo(imId)
                    // TextUtils.equals treats two nulls as equal, so a missing nickname on both
                    // sides doesn't force a refresh. A null cached portrait always does.
                    if (cached == null || !TextUtils.equals(cached.name, nickname)
                        || cached.portraitUri == null || cached.portraitUri != portraitUri
                        || !TextUtils.equals(cached.extra, extra)
                    ) {
                        val info = UserInfo(imId, nickname, portraitUri)
                        info.extra = extra
                        RongUserInfoManager.getInstance().refreshUserInfoCache(info)
                    }
                }
                // The detail is posted whether or not the IM cache was refreshed.
                owner.userDetail?.value = response?.data as UserDetailResponse?
            } else {
                owner.userDetail?.value = null
            }
        }

        override fun onFailed(code: Int, message: String?) {
            owner.userDetail?.value = null
        }
    }
    /**
     * Unlike UserDetailCallback, this leaves the IM user info cache untouched.
     */
    class UserDetailSimpleCallback(val owner: MeModel) : DataResponse() {
        override fun onSuccess(data: Any?) {
            val response = data as HttpResponse<*>?
            val ok = HttpRequestUtil.isSuccess(response)
            if (ok) {
                owner.userDetail?.value = response?.data as UserDetailResponse?
            } else {
                owner.userDetail?.value = null
            }
        }
        override fun onFailed(code: Int, message: String?) {
            owner.userDetail?.value = null
        }
    }
    class TagListCallback(val owner: MeModel) : DataResponse() {
        override fun onSuccess(data: Any?) {
            val response = data as HttpResponse<*>?
            val ok = HttpRequestUtil.isSuccess(response)
            if (ok) {
                // The cast keeps the element type unchecked, so observers of tagList must cast
                // each item themselves.
                val list = response?.data as ArrayList<*>?
                owner.tagList?.value = list
            } else {
                owner.tagList?.value = null
            }
        }
        override fun onFailed(code: Int, message: String?) {
            owner.tagList?.value = null
        }

    }


}
