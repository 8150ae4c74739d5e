/*
 * Maps a MeFragment click to a navigation target by action: 0 the voice page, 1 settings, 2
 * publish dynamic, 3 profile edit, 4 the liked-me list, 5 the my-likes list, 6 the looked-at-me
 * list, and 7 or any other value the VIP page. Every target starts only when isDoubleClick()
 * returns false and a context is available. Action 0 reads owner.context, while the rest pass
 * owner.activity, which is null when the fragment isn't attached.
 */
package com.ixsabex.sames.function.me

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ixsabex.sames.function.edit.ModifyInfoActivity
import com.ixsabex.sames.pay.MyVipActivity
import com.ixsabex.sames.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache

/*
* 类描述：Me-点击监听
*
*/
class MeFragmentClickListener(private val owner : MeFragment, private val action : Int) : View.OnClickListener {

    // 跳转语音
    private fun chatJump(){
        // isDoubleClick() is evaluated before the null check, so it runs even when context is
        // null. The let repeats the check because owner.context is read again.
        if (!DoubleClickUtil.isDoubleClick() && owner.context != null) {
            owner.context?.let { ActivityUtil.startMyVoiceActivity(it) }
        }
    }

    // 设置页面
    private fun jumpSetting(context: Context?){
        if (!DoubleClickUtil.isDoubleClick() && context != null) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    // 跳转发布动态
    private fun jumpPublishDynamic(context: Context?){
        if (!DoubleClickUtil.isDoubleClick() && context != null) {
            ActivityUtil.startPublishDynamicsActivity(context,null)
        }
    }

    // 跳转信息修改
    private fun jumpMod(context: Context?){
        if (!DoubleClickUtil.isDoubleClick() && context != null) {
            context.startActivity(Intent(context, ModifyInfoActivity::class.java))
        }
    }

    // 喜欢列表
    private fun jumpLike(context: FragmentActivity?){
        if (!DoubleClickUtil.isDoubleClick() && context != null) {
            ActivityUtil.startLikeMeActivity(context)
        }
    }

    // 我喜欢的
    private fun jumpMyFollow(context: Context?){
        if(!DoubleClickUtil.isDoubleClick() && context != null){
            val intent = Intent(context, MyLikeActivity::class.java)
            // The target list receives the cached current user's id under user_uid, the same extra
            // that lookMeJump sends.
            intent.putExtra(
                "user_uid",
                UserInfoCache.getInstance().userInfo.userId
            )
            context.startActivity(intent)
        }
    }

    // 看过我的
    private fun lookMeJump(context: Context?){
        if (!DoubleClickUtil.isDoubleClick() && context != null) {
            val intent = Intent(context, LookMeActivity::class.java)
            intent.putExtra(
                "user_uid",
                UserInfoCache.getInstance().userInfo.userId
            )
            context.startActivity(intent)
        }
    }

    // VIP跳转
    private fun jumpVip(context: Context?){
        if (!DoubleClickUtil.isDoubleClick() && context != null) {
            context.startActivity(Intent(context, MyVipActivity::class.java))
        }
    }

    // 点击事件
    override fun onClick(v: View) {
        if(action == 0){
            chatJump()
        } else if(action == 1){
            jumpSetting(owner.activity)
        } else if(action == 2){
            jumpPublishDynamic(owner.activity)
        } else if(action == 3){
            jumpMod(owner.activity)
        } else if(action == 4){
            jumpLike(owner.activity)
        } else if(action == 5){
            jumpMyFollow(owner.activity)
        } else if(action == 6){
            lookMeJump(owner.activity)
        } else if(action == 7){
            // Action 7 and the default branch both open MyVipActivity, so any unlisted action
            // value lands on the VIP page.
            jumpVip(owner.activity)
        } else {
            jumpVip(owner.activity)
        }
    }
}
