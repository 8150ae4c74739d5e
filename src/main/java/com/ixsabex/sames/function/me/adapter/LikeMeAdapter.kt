/*
 * Binds rows of users who liked the current user, with the content gated on the cached VIP flag.
 * VIP viewers see a clear rounded avatar, nickname, online marker and gender and age. Other
 * viewers get a blurred avatar, a blank grey nickname bar and a hidden status. Both the row and
 * its action button get a LikeMeClickListener with the item, this adapter and a code of 0 or 1.
 */
package com.ixsabex.sames.function.me.adapter

import android.view.View
import androidx.core.view.isVisible
import com.facebook.drawee.generic.RoundingParams
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.UserDetailInfo
import com.ixsabex.sames.databinding.ItemLikeMeLayoutBinding
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.utils.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.userhelper.UserInfoCache
import app.me.click.LikeMeClickListener

class LikeMeAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<ItemLikeMeLayoutBinding>>(R.layout.item_like_me_layout) {
    var itemClickListener: ItemClickListener? = null

    override fun convert(holder: BaseDataBindingHolder<ItemLikeMeLayoutBinding>, item: Any) {
        val data = item as UserDetailInfo
        val bind = holder.dataBinding

        bind?.apply {
            // The 6dp corner rounding is set on the hierarchy before either branch loads its
            // image.
            val roundingParams = RoundingParams.fromCornersRadius(DensityUtils.dpToPx(6f).toFloat())
            ivAvatar.hierarchy.setRoundingParams(roundingParams)
            // The flag is read on each bind, so rows bound after it changes use the new mode,
            // while rows already on screen keep their look until rebound.
            val isVip = UserInfoCache.getInstance().userInfo.isVip
            if (isVip) {
                FrescoUtils.loadRoundView(
                    ivAvatar, data.headUrl, DensityUtils.dpToPx(6f),
                    R.drawable.icon_avatar_default, R.drawable.icon_avatar_default
                )
                tvNickname.text = data.nickname
                // A userState of 1 counts as online; any other value hides the marker.
                tvOnline.isVisible = data.userState == 1
                // 绑定性别和年龄（使用工具类）
                UIUtil.bindGenderAge(data.sex, data.age, tvItemGender)
                // This is set back to visible because the non-VIP branch makes it INVISIBLE and
                // the holder may be recycled.
                tvItemGender.isVisible = true
                // Clears the grey placeholder background that the non-VIP branch may have left on
                // a recycled view.
                tvNickname.setBackgroundResource(R.color.transparent)

            } else {
                FrescoUtils.loadBlurView(ivAvatar, data.headUrl, 18, R.drawable.icon_avatar_default)
                tvNickname.text = ""
                tvNickname.setBackgroundResource(R.drawable.shape_999999_3)
                // INVISIBLE rather than GONE keeps the space the gender view takes in the layout.
                tvItemGender.visibility = View.INVISIBLE
                tvOnline.isVisible = false
            }

            // The description and VIP overlay show only for non-VIP viewers, and the bottom
            // background only for VIP viewers.
            tvDes.isVisible = !isVip
            vBottomBg.isVisible = isVip
            vVipBg.isVisible = !isVip

            // 0 marks a whole-row tap and 1 the action button; LikeMeClickListener decides what
            // each one does.
            holder.itemView.setOnClickListener(LikeMeClickListener(data, this@LikeMeAdapter, 0))
            btnAction.setOnClickListener(LikeMeClickListener(data, this@LikeMeAdapter, 1))

        }
    }

    interface ItemClickListener {}
}
