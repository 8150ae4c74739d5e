/*
 * Binds rows of users the current user likes, with no VIP gating: the rounded avatar, nickname,
 * online marker and gender and age are set on every bind. The row and its action button each get a
 * MyLikeClickListener carrying the item, this adapter and 0 or 1.
 */
package com.ixsabex.sames.function.me.adapter

import androidx.core.view.isVisible
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.UserDetailInfo
import com.ixsabex.sames.databinding.ItemMyLikeLayoutBinding
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.utils.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils
import app.me.click.MyLikeClickListener

class MyLikeAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<ItemMyLikeLayoutBinding>>(R.layout.item_my_like_layout) {
    var itemClickListener: ItemClickListener? = null

    override fun convert(holder: BaseDataBindingHolder<ItemMyLikeLayoutBinding>, item: Any) {
        // Any item that is not a UserDetailInfo throws ClassCastException here.
        val data = item as UserDetailInfo
        val bind = holder.dataBinding

        bind?.apply {
            // 使用FrescoUtils加载圆角图片，6dp圆角
            val cornerRadiusPx = DensityUtils.dpToPx(6f)
            FrescoUtils.loadRoundView(
                ivAvatar, data.headUrl, cornerRadiusPx,
                R.drawable.icon_avatar_default, R.drawable.icon_avatar_default
            )

            tvNickname.text = data.nickname
            // The online marker shows only when userState equals 1.
            tvOnline.isVisible = data.userState == 1


            // 绑定性别和年龄（使用工具类）
            UIUtil.bindGenderAge(data.sex, data.age, tvItemGender)

            // 0 is the whole-row tap and 1 the action button; these new listeners replace the ones
            // a recycled holder had.
            holder.itemView.setOnClickListener(MyLikeClickListener(data, this@MyLikeAdapter, 0))
            btnAction.setOnClickListener(MyLikeClickListener(data, this@MyLikeAdapter, 1))

        }
    }

    interface ItemClickListener {}
}
