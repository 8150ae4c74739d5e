/*
 * Binds UserDetailInfo items into item_friends_layout rows through BaseQuickAdapter. Each row
 * shows a circular avatar, the nickname and a gender and age tag. It also gets a remove action and
 * user-detail clicks, all set again on every bind.
 */
package com.ixsabex.sames.function.chat.adapter

import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.UserDetailInfo
import com.ixsabex.sames.databinding.ItemFriendsLayoutBinding
import com.ixsabex.sames.utils.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils
import ui.click.UserDetailClickListener

class FriendsAdapter :
    BaseQuickAdapter<UserDetailInfo, BaseDataBindingHolder<ItemFriendsLayoutBinding>>(R.layout.item_friends_layout) {

    override fun convert(holder: BaseDataBindingHolder<ItemFriendsLayoutBinding>, item: UserDetailInfo) {
        val binding = holder.dataBinding
        // Without a data binding only the whole-row click below is set.
        if (binding != null) {
            FrescoUtils.loadCircleView(binding.avatar,item.headUrl)
            binding.name.text = item.nickname
            UIUtil.bindGenderAge(item.sex, item.age, binding.tvItemGender)
            // The listener gets this adapter along with the item, so it can act on this list.
            binding.actionButton.setOnClickListener(FriendRemoveClickListener(item, this))
            // The image click and the row click both open user details but pass different first
            // arguments, 0 and 1.
            binding.image.setOnClickListener(UserDetailClickListener(0, item))
        }
        holder.itemView.setOnClickListener(UserDetailClickListener(1, item))
    }

}
