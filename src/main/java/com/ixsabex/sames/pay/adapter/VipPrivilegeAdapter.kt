/*
 * Binds each VipPrivilegeInfo to one row of a RecyclerView list: the item's img drawable resource
 * goes into the icon view, and its title and des go into the two text views. Rows come from
 * item_vip_privilege_line through data binding.
 */
package com.ixsabex.sames.pay.adapter

import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.VipPrivilegeInfo
import com.ixsabex.sames.databinding.ItemVipPrivilegeLineBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class VipPrivilegeAdapter : BaseQuickAdapter<VipPrivilegeInfo, BaseDataBindingHolder<ItemVipPrivilegeLineBinding>>
    (R.layout.item_vip_privilege_line) {
    override fun convert(holder: BaseDataBindingHolder<ItemVipPrivilegeLineBinding>, item: VipPrivilegeInfo) {
        holder.dataBinding?.ivVipPrivilege?.setImageResource(item.img)
        holder.dataBinding?.tvVipPrivilegeTitle?.text = item.title
        holder.dataBinding?.tvVipPrivilegeDes?.text = item.des
    }
}
