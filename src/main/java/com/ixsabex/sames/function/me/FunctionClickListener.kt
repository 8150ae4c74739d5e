/*
 * Routes a click to one of five owner-specific actions chosen by action: 0 opens the gallery for
 * FeedbackActivity, 1 finishes PermissionSettingsActivity, 2 opens the gallery for ReportActivity,
 * 3 starts TagActivity from TagFragment, and any other value handles UserDynamicFragment. The
 * owner must be the type its action expects, otherwise the cast throws ClassCastException. The two
 * gallery paths skip the isDoubleClick() check that the other three paths use.
 */
package com.ixsabex.sames.function.me

import android.content.Intent
import android.view.View
import com.ixsabex.sames.function.edit.TagActivity
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.NetworkUtil
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.KeyBoardUtils

/*
* 类描述：通用点击事件
*
*/
class FunctionClickListener(private val owner : Any, private val action : Int) : View.OnClickListener {

    // 权限设置页面-回退
    private fun permissionJump(activity: PermissionSettingsActivity){
        if (!DoubleClickUtil.isDoubleClick()) {
            activity.finish()
        }
    }

    // 跳转打开相册
    private fun imgRequest(activity: ReportActivity){
        KeyBoardUtils.closeKeybord(activity.mBinding.edInput, activity)
        // 最多可选4张图片，减去已选数量
        val count = 4 - activity.mBinding.pushBtn.mediaList.size
        // With 1 item already chosen, count is 3 and the gallery allows 3 more; at 4 items count
        // is 0 and nothing opens.
        if(count > 0){
            ActivityUtil.openGallery(activity, count, false)
        }
    }

    // 跳转打开相册
    private fun albumJump(activity: FeedbackActivity){
        KeyBoardUtils.closeKeybord(activity.mBinding.etContent, activity)
        // 最多可选4张图片，减去已选数量
        val number = 4 - activity.mBinding.filImg.mediaList.size
        if(number > 0){
            ActivityUtil.openGallery(activity, number, false)
        }
    }

    // 跳转标签
    private fun jumpTag(activity: TagFragment){
        if (!DoubleClickUtil.isDoubleClick()) {
            // context is null when the fragment isn't attached, and then the click does nothing.
            val context = activity.context
            if (context != null) {
                context.startActivity(Intent(context, TagActivity::class.java))
            }
        }
    }

    // 无网络时重新加载，否则跳转到发布动态页面
    private fun jumpPublishDynamic(fragment: UserDynamicFragment){
        if (!DoubleClickUtil.isDoubleClick()) {
            // Without network, autoRefresh() is called on the refresh layout instead of opening the publish
            // page.
            if(!NetworkUtil.isNetworkAvailable()){
                fragment.mBinding.refreshLayout.autoRefresh()
            }else{
                // This uses the same null-context guard as jumpTag, and the publish page is opened
                // with null as its second argument.
                val context = fragment.context
                if (context != null) {
                    ActivityUtil.startPublishDynamicsActivity(context,null)
                }
            }
        }
    }

    // 点击事件
    override fun onClick(v: View) {
        if(action == 0){
            val activity = owner as FeedbackActivity
            albumJump(activity)
        } else if(action == 1){
            val activity = owner as PermissionSettingsActivity
            permissionJump(activity)
        } else if(action == 2){
            val activity = owner as ReportActivity
            imgRequest(activity)
        } else if(action == 3){
            val activity =  owner as TagFragment
            jumpTag(activity)
        } else {
            val fragment = owner as UserDynamicFragment
            jumpPublishDynamic(fragment)
        }
    }
}
