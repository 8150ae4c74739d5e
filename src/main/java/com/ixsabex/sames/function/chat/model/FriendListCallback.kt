/*
 * Turns one friend-list HTTP result into a single-entry map of page number to friends and posts it
 * to FriendsModel. Success, an unsuccessful response and a failed request all post exactly once.
 */
package com.ixsabex.sames.function.chat.model

import com.ixsabex.sames.data.response.FriendsListResponse
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.intercepter.DataResponse

/**
 * Posts one page of the friend list to the model, keyed by its page number.
 */
class FriendListCallback(private val model: FriendsModel, private val page: Int) : DataResponse() {

    override fun onSuccess(data: Any?) {
        // A response that is null or not marked successful leads to a null list. For page 2 the
        // posted map is then {2=null}, the same as a failed request.
        val response = data as HttpResponse<*>?
        val list = if (HttpRequestUtil.isSuccess(response)) (response?.data as FriendsListResponse?)?.dataList else null
        // Each post is a new map holding only this page, so observers see one page at a time and
        // must merge pages themselves.
        model.friendsLiveData?.value = hashMapOf(page to list)
    }

    override fun onFailed(code: Int, message: String?) {
        model.friendsLiveData?.value = hashMapOf(page to null)
    }
}
