/*
 * Handles the server reply to an account cancellation. When HttpRequestUtil.isCodeOk accepts it,
 * the cached user is cleared, the IM connection is marked down and RongIM is logged out. The
 * stored user is then deleted, and only in that deletion's callback does the login screen open and
 * the About screen close.
 */
package com.ixsabex.sames.utils

import androidx.fragment.app.FragmentActivity
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.function.chat.im.IMManager
import com.ixsabex.sames.function.me.AboutActivity
import com.ixsabex.sames.utils.intercepter.DataResponse
import com.star.common.db.utils.UserDaoUtils
import com.star.common.utils.thread.ResultCallBack
import com.star.common.utils.userhelper.UserInfoCache
import io.rong.imkit.RongIM

class AccountCancelResponse(activity : AboutActivity) : DataResponse(){
    /**
     * Kept as a FragmentActivity because startLoginActivity takes one.
     */
    private val activity: FragmentActivity = activity

    override fun onSuccess(o: Any?) {
        if(HttpRequestUtil.isCodeOk(o as HttpResponse<*>)){
            val userInfo = UserInfoCache.getInstance().userInfo
            UserInfoCache.getInstance().clearUserInfo()
            IMManager.getInstance().connectionState.value = false
            RongIM.getInstance().logout()
            UserDaoUtils.delete(userInfo, object : ResultCallBack<Any?>() {
                override fun result(o: Any?) {
                    val integer = o as Int?
                    ActivityUtil.startLoginActivity(activity)
                    activity.finish()
                }
            })
        }
    }
}
