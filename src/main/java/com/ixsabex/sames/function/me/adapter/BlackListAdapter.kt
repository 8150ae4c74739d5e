/*
 * Binds each blocked-user row: avatar, nickname, defriend time, gender and age, plus a relieve
 * button whose click listener carries the row's UserDetailInfo and this adapter.
 */
package com.ixsabex.sames.function.me.adapter

import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.UserDetailInfo
import com.ixsabex.sames.databinding.ItemBlackListLayoutBinding
import com.ixsabex.sames.utils.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils

class BlackListAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<ItemBlackListLayoutBinding>>(R.layout.item_black_list_layout) {

    override fun convert(holder: BaseDataBindingHolder<ItemBlackListLayoutBinding>, item: Any) {
        // The cast assumes UserDetailInfo items. Anything else throws ClassCastException.
        val data = item as UserDetailInfo
        val bind = holder.dataBinding
        // If dataBinding is null, the row is left unbound and no click listener is set.
        bind?.apply {
            FrescoUtils.loadCircleView(ivAvatar, data.headUrl)
            tvNickname.text = data.nickname
            tvDefriendTime.text = data.defriendTime

            // 绑定性别和年龄（使用工具类）
            UIUtil.bindGenderAge(data.sex, data.age, tvItemGender)

            // A new listener is made on each bind, so a recycled holder's button drops the
            // previous row's data and acts on the current item.
            btnRelieve.setOnClickListener(BlackListRelieveClickListener(data, this@BlackListAdapter))
        }
    }
}
