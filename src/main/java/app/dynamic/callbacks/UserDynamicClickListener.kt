/*
 * Sends a like or unlike request for info's circle when clicked. The user id comes from
 * adapter.selectedId, and nothing happens when that is null. Both branches send the same request
 * with code 2 when info is liked and 1 otherwise. They differ only in the callback: action 0 uses
 * FooterOperateCallBack, and every other action uses ItemOperateCallBack.
 */
package app.dynamic.callbacks

import android.view.View

import com.ixsabex.sames.data.bean.DynamicDetailInfo
import com.ixsabex.sames.function.dynamic.adapter.UserDynamicAdapter
import com.ixsabex.sames.function.dynamic.adapter.FooterOperateCallBack
import com.ixsabex.sames.function.dynamic.adapter.ItemOperateCallBack
import com.ixsabex.sames.function.me.service.UserService
import com.star.common.utils.DoubleClickUtil

//动态
class UserDynamicClickListener(
    val adapter: UserDynamicAdapter,
    val info: DynamicDetailInfo,
    val action: Int
) : View.OnClickListener {


    override fun onClick(v: View) {
        when (action) {
            0 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // selectedId is read at click time rather than at construction, so the request
                // uses the adapter's current value.
                val selectedId = adapter.selectedId ?: return
                // For example, likeStatus true sends code 2, while false or null sends 1.
                UserService.likeOperating(
                    info.circleId.toString(),
                    selectedId.toLong(), if (info.likeStatus == true) 2 else 1,
                    info.likeCount,
                    FooterOperateCallBack()
                )
            }
            else -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                val selectedId = adapter.selectedId ?: return
                // Apart from the callback, this request is the same as the one in action 0.
                UserService.likeOperating(
                    info.circleId.toString(),
                    selectedId.toLong(),
                    if (info.likeStatus == true) 2 else 1,
                    info.likeCount,
                    ItemOperateCallBack()
                )
            }
        }
    }
}
