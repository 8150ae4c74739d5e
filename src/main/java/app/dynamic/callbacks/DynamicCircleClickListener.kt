/*
 * Handles a click on an item built from one DynamicDetailInfo, and the action fixed at
 * construction picks where the click goes. Actions 0, 3 and 6 open the topic screen, and only when
 * info.topic is non-null. Every other value, including 1, 2, 4, 5, 7 and any unlisted number,
 * opens the detail screen with info.circleId. Each branch first asks DoubleClickUtil.isDoubleClick
 * and drops the click when it returns true.
 */
package app.dynamic.callbacks

import android.view.View

import com.ixsabex.sames.data.bean.DynamicDetailInfo
import com.ixsabex.sames.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil

/**
 * Both the info and the action are fixed when the listener is built, so one instance serves one
 * view role.
 */
class DynamicCircleClickListener(
    val info: DynamicDetailInfo,
    val action: Int
) : View.OnClickListener {


    override fun onClick(v: View) {
        when (action) {
            // When info.topic is null, this branch does nothing after the double-click check.
            0 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                info.topic?.let {
                    ActivityUtil.startTopicActivity(v.context, it)
                }
            }
            // Actions 1, 2, 4, 5 and 7 and the fallback branch all run the same code.
            1 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                ActivityUtil.startDynamicDetailActivity(
                    v.context,
                    info.circleId
                )
            }
            2 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                ActivityUtil.startDynamicDetailActivity(
                    v.context,
                    info.circleId
                )
            }
            // Action 3 runs the same code as action 0.
            3 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                info.topic?.let {
                    ActivityUtil.startTopicActivity(v.context, it)
                }
            }
            4 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                ActivityUtil.startDynamicDetailActivity(
                    v.context,
                    info.circleId
                )
            }
            5 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                ActivityUtil.startDynamicDetailActivity(
                    v.context,
                    info.circleId
                )
            }
            // Action 6 also goes to the topic screen.
            6 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                info.topic?.let {
                    ActivityUtil.startTopicActivity(v.context, it)
                }
            }
            7 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                ActivityUtil.startDynamicDetailActivity(
                    v.context,
                    info.circleId
                )
            }
            else -> {
                // Any unlisted action, such as 8 or -1, ends here and opens the detail screen.
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                ActivityUtil.startDynamicDetailActivity(
                    v.context,
                    info.circleId
                )
            }
        }
    }
}
