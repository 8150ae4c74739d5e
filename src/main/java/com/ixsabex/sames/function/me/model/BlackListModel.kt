/*
 * Loads the black list one page at a time and publishes each page through blackUserList as a
 * one-entry map from page number to list. blackUserList sends the request, and
 * BlackUserListCallback passes the outcome to postBlackList, with a null list for an unsuccessful
 * response or a failed request. onCreate must run first, because before it the LiveData is null
 * and the safe call in postBlackList drops the result.
 */
package com.ixsabex.sames.function.me.model

import androidx.lifecycle.MutableLiveData
import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.data.bean.UserDetailInfo
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.intercepter.DataResponse
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class BlackListModel : BaseViewModel() {
    val logger: Logger = LoggerFactory.getLogger(BlackListModel::class.java)

    var blackUserList: MutableLiveData<HashMap<Int, MutableList<UserDetailInfo>?>?>? = null

    override fun onCreate() {
        blackUserList = MutableLiveData()
    }

    fun blackUserList(page: Int) {
        val client = ApiEndpointClient.getInstance()
        // The page size is fixed at 20, and the callback keeps page so the result can be keyed by
        // it.
        client.doJsonRequest(client.loginService.blackUserList(page, 20), BlackUserListCallback(this, page))
    }
    /**
     * 处理黑名单列表请求的结果
     */
    class BlackUserListCallback(val owner: BlackListModel, val pageNum: Int) : DataResponse() {
        override fun onSuccess(data: Any?) {
            val response = data as HttpResponse<*>?
            val ok = HttpRequestUtil.isSuccess(response)
            if (ok) {
                val list = response?.data as MutableList<UserDetailInfo>?
                postBlackList(owner, pageNum, list)
            } else {
                postBlackList(owner, pageNum, null)
            }
        }

        override fun onFailed(code: Int, message: String?) {
            postBlackList(owner, pageNum, null)
        }
    }
    companion object{
        /**
         * Each call builds a fresh one-entry map, so observers see only the latest page (for
         * example {2=list} after page 2) and must keep earlier pages themselves.
         */
        fun postBlackList(owner:BlackListModel,pageNum:Int,list:MutableList<UserDetailInfo>?){
            val map = hashMapOf<Int, MutableList<UserDetailInfo>?>()
            map[pageNum] = list
            owner.blackUserList?.value = map
        }
    }

}
