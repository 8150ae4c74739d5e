/*
 * Sends user actions to the server through the login service of ApiEndpointClient: collecting an
 * article, favoriting, friending, liking and blocking users. Each method builds a request object,
 * wraps the outcome in a one-off DataResponse and hands both to doJsonRequest. On a success code,
 * the toggle methods call onStateChanged on the OperateCallBack and dispatch a SimpleEventBus
 * event whose JSONObject carries the id and the new state. Otherwise they report through
 * onVerified, onErrorCode or onFail. No state is kept between calls.
 */
package com.ixsabex.sames.function.me.service

import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.data.request.ArticleCollectRequest
import com.ixsabex.sames.data.request.BlackUserRequest
import com.ixsabex.sames.data.request.FavoriteStatusRequest
import com.ixsabex.sames.data.request.FriendsStatusRequest
import com.ixsabex.sames.data.request.LikeOperatingRequest
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.NetworkUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.ixsabex.sames.utils.ToastUtils
import com.ixsabex.sames.utils.intercepter.DataResponse
import com.ixsabex.sames.view.listener.OperateCallBack
import org.json.JSONObject

object UserService {
    /**
     * Asks the server to collect or uncollect an article; isCollect is the requested new state and
     * is echoed back to the callback and the event.
     */
    fun articleCollect(callBack: OperateCallBack?, id: Int?, isCollect: Boolean) {
        // A null id returns at once, so no request is sent and the callback is never invoked.
        id ?: return
        val httpService: ApiEndpointClient = ApiEndpointClient.getInstance()
        val dataResponse: DataResponse = object : DataResponse() {
            override fun onSuccess(data: Any?) {
                // The cast accepts only an HttpResponse or null; any other type of data throws
                // ClassCastException here.
                val  isCodeOk = HttpRequestUtil.isCodeOk(data as HttpResponse<*>?)
                if (isCodeOk) {
                    callBack?.onStateChanged(isCollect)
                    val json = JSONObject()
                    json.put("key_id", id)
                    json.put("key_status", isCollect)
                    // The source passed is the anonymous DataResponse, not UserService.
                    SimpleEventBus.dispatchEvent(this, "event_article_collect_status", json)
                } else {
                    // A non-ok code still hands back the requested state, but through onVerified
                    // instead of onStateChanged.
                    callBack?.onVerified(isCollect)
                }
            }

            override fun onFailed(code: Int, msg: String?) {
                NetworkUtil.isNetworkAvailable()
                // A transport failure takes the same onVerified path as a non-ok code, so the
                // callback cannot tell the two apart.
                callBack?.onVerified(isCollect)
            }
        }
        // 1 = collect, 2 = cancel
        val request = ArticleCollectRequest(
            if (isCollect)
                1
            else
                2, id
        )
        // The double-bang throws NullPointerException if getLoginService returns null; this
        // happens before any request is made.
        httpService.doJsonRequest(
            httpService.getLoginService()!!.articleCollect(request), dataResponse
        )
    }

    /**
     * Unlike the toggle methods, this reports plain success or an error code and dispatches no
     * event.
     */
    fun favoriteUser(id: Long?, scene: Int, callBack: OperateCallBack?) {
        id ?: return
        val httpService: ApiEndpointClient = ApiEndpointClient.getInstance()
        val dataResponse: DataResponse = object : DataResponse() {

            override fun onSuccess(data: Any?) {
                val httpResponse = data as HttpResponse<*>?
                if (HttpRequestUtil.isCodeOk(httpResponse)) {
                    callBack?.onSuccess()
                } else {
                    // If the response is null, the callback receives code -1 and a null message.
                    callBack?.onErrorCode(httpResponse?.code ?: -1, httpResponse?.msg)
                }
            }

            override fun onFailed(code: Int, msg: String?) {
                NetworkUtil.isNetworkAvailable()
                callBack?.onErrorCode(code, msg)
            }
        }
        // scene is passed to the request as given, while the other methods map a Boolean to 1
        // or 2.
        val request = FavoriteStatusRequest(scene, id)
        httpService.doJsonRequest(
            httpService.getLoginService()!!.favoriteUser(request), dataResponse
        )
    }

    /**
     * Requests adding or removing a friend; it follows the same success, event and onVerified
     * pattern as articleCollect.
     */
    fun friendSave(callBack: OperateCallBack?, id: Long?, isFriend: Boolean) {
        id ?: return
        val httpService: ApiEndpointClient = ApiEndpointClient.getInstance()
        val dataResponse: DataResponse = object : DataResponse() {
            override fun onSuccess(data: Any?) {
                val  isCodeOk = HttpRequestUtil.isCodeOk(data as HttpResponse<*>?)
                if (isCodeOk) {
                    callBack?.onStateChanged(isFriend)
                    val json = JSONObject()
                    json.put("key_uid", id)
                    json.put("key_is_friend", isFriend)
                    SimpleEventBus.dispatchEvent(this, "event_friend_user_status", json)
                } else {
                    callBack?.onVerified(isFriend)
                }
            }

            override fun onFailed(code: Int, msg: String?) {
                NetworkUtil.isNetworkAvailable()
                callBack?.onVerified(isFriend)
            }
        }
        // true maps to 1 and false to 2, the same encoding used for collecting.
        val request = FriendsStatusRequest(if (isFriend) 1 else 2, id)
        httpService.doJsonRequest(httpService.getLoginService()!!.friendSave(request), dataResponse)
    }

    /**
     * relationId is not null-checked here and goes into the request and event as given.
     */
    fun likeOperating(relationId: String?, type: Long, operType: Int, currentNum : Long?, callBack: OperateCallBack?) {
        val httpService: ApiEndpointClient = ApiEndpointClient.getInstance()
        // 1 = dynamic
        val likeType = 1
        val dataResponse: DataResponse = object : DataResponse() {
            override fun onSuccess(data: Any?) {
                val httpResponse = data as HttpResponse<*>?
                if(HttpRequestUtil.isCodeOk(httpResponse)) {
                    // Only operType 1 counts as a like; any other value is treated as an unlike.
                    val  isLiked = operType == 1
                    val json = JSONObject()
                    currentNum?.let {
                        // With currentNum 5, a like sends 6 and an unlike sends 4; a null
                        // currentNum leaves this key out of the event.
                        json.put("key_like_num", if (isLiked) it + 1 else it - 1)
                    }
                    json.put("key_business_id", relationId)
                    json.put("key_is_like", isLiked)
                    val eventName = if (likeType == 1) "event_like_oper_dynamic_status" else null
                    if (!eventName.isNullOrEmpty()) {
                        SimpleEventBus.dispatchEvent(this, eventName, json)
                    }
                    // Here the event is dispatched before the callback, the reverse of the other
                    // methods.
                    callBack?.onStateChanged(isLiked)
                } else {
                    httpResponse?.msg?.let {
                        // The server message is toasted only when one is present; onFail is called
                        // either way.
                        ToastUtils.showFormattedToast(it, 0)
                    }
                    callBack?.onFail()
                }
            }

            override fun onFailed(code: Int, msg: String?) {
                msg?.let {
                    ToastUtils.showFormattedToast(it, 0)
                }
                callBack?.onFail()
            }
        }
        val request = LikeOperatingRequest(relationId, likeType, type, operType)
        httpService.doJsonRequest(httpService.getLoginService()!!.likeOperating(request), dataResponse)
    }

    /**
     * Blocks or unblocks a user; isPullBlackTemp is the requested state and is passed through to
     * the callback and the event.
     */
    fun pullBlackUser(callBack: OperateCallBack?, id: Long?, isPullBlackTemp: Boolean) {
        id ?: return
        val httpService: ApiEndpointClient = ApiEndpointClient.getInstance()
        val dataResponse: DataResponse = object : DataResponse() {
            override fun onSuccess(data: Any?) {
                val  isCodeOk = HttpRequestUtil.isCodeOk(data as HttpResponse<*>?)
                if (isCodeOk) {
                    callBack?.onStateChanged(isPullBlackTemp)
                    val json = JSONObject()
                    json.put("key_uid", id)
                    json.put("key_is_pull_black", isPullBlackTemp)
                    SimpleEventBus.dispatchEvent(this, "event_black_user_status", json)
                } else {
                    callBack?.onVerified(isPullBlackTemp)
                }
            }

            override fun onFailed(code: Int, msg: String?) {
                NetworkUtil.isNetworkAvailable()
                callBack?.onVerified(isPullBlackTemp)
            }
        }
        // true maps to 1 and false to 2, matching the friend and collect requests.
        val request = BlackUserRequest(if (isPullBlackTemp) 1 else 2, id)
        httpService.doJsonRequest(httpService.getLoginService()!!.blackUser(request), dataResponse)
    }

}
