/*
 * Handles a click on an item built from a DynamicDataResponse, with the action fixed at
 * construction. Action 0 sends a like or unlike request through UserService, action 1 opens the
 * topic screen, actions 2 and 3 open the detail screen, and any other value opens the profile
 * screen. Every branch first drops the click when DoubleClickUtil.isDoubleClick returns true.
 */
package app.dynamic.callbacks

import android.view.View

import com.ixsabex.sames.data.response.DynamicDataResponse
import com.ixsabex.sames.function.dynamic.adapter.DynamicAdapterCallBack
import com.ixsabex.sames.function.me.service.UserService
import com.ixsabex.sames.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil

class DynamicResponseClickListener(
    val response: DynamicDataResponse,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            // 点赞相关操作
            0 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // When response.user or its userId is null, the like request is skipped without
                // any message.
                val userId = response.user?.userId ?: return
                // The code sent is 2 when the circle is marked liked and 1 when likeStatus is
                // false, null or the circle is missing. A missing circle also makes the id text
                // "null".
                UserService.likeOperating(
                    response.circle?.circleId.toString(),
                    userId.toLong(),
                    if (response.circle?.likeStatus == true) 2 else 1,
                    response.circle?.likeCount,
                    DynamicAdapterCallBack()
                )
            }
            // 点击话题标签
            1 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                response.circle?.topic?.let {
                    ActivityUtil.startTopicActivity(v.context, it)
                }
            }
            // 跳动态详情
            2 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // A null circle passes a null circleId straight to the detail launcher.
                ActivityUtil.startDynamicDetailActivity(
                    v.context,
                    response.circle?.circleId
                )
            }
            // 跳动态详情
            3 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                ActivityUtil.startDynamicDetailActivity(
                    v.context,
                    response.circle?.circleId
                )
            }
            // 跳用户个人页面
            else -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // The context check comes after the double-click check, so a quick second tap is
                // dropped before the context is ever looked at.
                if (v.context == null) {
                    return
                }
                // A null user passes a null userId to the profile launcher.
                ActivityUtil.startProfileActivity(
                    v.context,
                    response.user?.userId
                )
            }
        }
    }
}
