/*
 * Binds rows of LookUserInfo visitors. The avatar is clear when the viewer is VIP or the like is
 * mutual (eachOtherFavorite is true), and blurred otherwise. The same condition hides or shows the
 * VIP overlay and switches the action button between chat and unlock styling. The status shows
 * online or a visit count, followed by a relative visit time. Row and button clicks go to
 * LookMeClickListener with codes 0 and 1.
 */
package com.ixsabex.sames.function.me.adapter

import android.view.View
import com.facebook.drawee.generic.RoundingParams
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.LookUserInfo
import com.ixsabex.sames.databinding.ItemLookMeLayoutBinding
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.TimeUtil
import com.ixsabex.sames.utils.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.userhelper.UserInfoCache
import app.me.click.LookMeClickListener

class LookMeAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<ItemLookMeLayoutBinding>>(R.layout.item_look_me_layout) {
    var itemClickListener: ItemClickListener? = null

    override fun convert(holder: BaseDataBindingHolder<ItemLookMeLayoutBinding>, item: Any) {
        val data = item as LookUserInfo
        val bind = holder.dataBinding

        bind?.apply {
            // The 24dp radius rounding is set on the hierarchy first; in the clear case
            // loadCircleView then loads the image.
            val roundingParams = RoundingParams.fromCornersRadius(DensityUtils.dpToPx(24f).toFloat())
            ivAvatar.hierarchy.setRoundingParams(roundingParams)


            val isVip = UserInfoCache.getInstance().userInfo.isVip
            // Comparing with true makes a null eachOtherFavorite count as not mutual.
            val isReciprocalLike = data.eachOtherFavorite == true
            // VIP会员 或者 互相喜欢 显示清晰头像，否则显示高斯模糊
            if (isVip || isReciprocalLike)
                FrescoUtils.loadCircleView(ivAvatar, data.headUrl)
            else FrescoUtils.loadBlurView(ivAvatar, data.headUrl, 18, R.drawable.icon_avatar_default)

            tvNickname.text = data.nickname

            // A userState of 1 shows the online label; any other value formats
            // string_visited_n_times with lookCount, so 3 is passed in as the count.
            if (data.userState == 1) tvStatus.text = ResourceUtil.getStringById(R.string.string_online)
            else tvStatus.text = ResourceUtil.getFormattedString(R.string.string_visited_n_times, data.lookCount)

            // The elapsed time runs from lookTimestamp to TimeUtil.now() at bind time and is not
            // updated while the row stays on screen.
            val time = TimeUtil.formatTimeAgo(data.lookTimestamp, TimeUtil.now())
            // The time and the visited-you suffix are joined with no separator between them.
            val visitTime = "$time${ResourceUtil.getStringById(R.string.string_visited_you)}"
            tvVisitTime.text = visitTime

            // 绑定性别和年龄（使用工具类）
            UIUtil.bindGenderAge(data.sex, data.age, tvItemGender)

            holder.itemView.setOnClickListener(LookMeClickListener(data, this@LookMeAdapter, 0))
            btnAction.setOnClickListener(LookMeClickListener(data, this@LookMeAdapter, 1))

            // 已经解锁或者互相喜欢，显示
            if (isVip || isReciprocalLike) {
                // Both branches set vVipBg and every styled property of btnAction, so a recycled
                // holder never keeps the other state's colour, background or text.
                vVipBg.visibility = View.GONE
                btnAction.setTextColor(ResourceUtil.getColorById(R.color.color_3cffa0))
                btnAction.setBackgroundResource(R.drawable.shape_3cffa0_r24_stroke)
                btnAction.text = ResourceUtil.getStringById(R.string.string_chat_now)
            } else {
                vVipBg.visibility = View.VISIBLE
                btnAction.setTextColor(ResourceUtil.getColorById(R.color.color_222222))
                btnAction.setBackgroundResource(R.drawable.shape_3cffa0_r24)
                btnAction.text = ResourceUtil.getStringById(R.string.string_unlock_now)
            }
        }
    }

    interface ItemClickListener {}
}
