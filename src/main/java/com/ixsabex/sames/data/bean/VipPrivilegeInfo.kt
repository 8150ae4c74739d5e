/*
 * Describes one VIP privilege as an icon drawable id, a title and a description, and builds the
 * fixed privilege catalogue from app resources. Both builder methods are instance methods whose
 * result ignores the receiver's fields, so any instance, even a default one, can produce them. One
 * returns all nine privileges in a flat list. The other returns the same nine split into three
 * pages for a dialog. Every call creates new lists and looks up the strings again.
 */
package com.ixsabex.sames.data.bean

import com.ixsabex.sames.R
import com.ixsabex.sames.utils.ResourceUtil

/**
 * Description: VIP特权
 */
data class VipPrivilegeInfo(
    var img: Int = 0,
    var title: String? = null,
    var des: String? = null
) {

    /**
     * Description: 获取VIP特权集合
     */
    fun getVipPrivilegeList(): List<VipPrivilegeInfo> {
        // Strings are looked up through ResourceUtil each time this runs, so the texts reflect the
        // resources available at call time rather than being cached.
        val dataList = arrayListOf<VipPrivilegeInfo>()
        // Entries are appended in resource-number order, so index i holds the icon, title and
        // description numbered i + 1; for example, index 0 uses title1 and des1, and index 8 uses
        // title9 and des9.
        dataList.add(
            VipPrivilegeInfo(
                R.drawable.icon_vip_privilege_swipe_right,
                ResourceUtil.getStringById(R.string.string_vip_privilege_title1),
                ResourceUtil.getStringById(R.string.string_vip_privilege_des1)
            )
        )
        dataList.add(
            VipPrivilegeInfo(
                R.drawable.icon_vip_privilege_people_nearby,
                ResourceUtil.getStringById(R.string.string_vip_privilege_title2),
                ResourceUtil.getStringById(R.string.string_vip_privilege_des2)
            )
        )
        dataList.add(
            VipPrivilegeInfo(
                R.drawable.icon_vip_privilege_chat,
                ResourceUtil.getStringById(R.string.string_vip_privilege_title3),
                ResourceUtil.getStringById(R.string.string_vip_privilege_des3)
            )
        )
        dataList.add(
            VipPrivilegeInfo(
                R.drawable.icon_vip_privilege_exposure,
                ResourceUtil.getStringById(R.string.string_vip_privilege_title4),
                ResourceUtil.getStringById(R.string.string_vip_privilege_des4)
            )
        )
        dataList.add(
            VipPrivilegeInfo(
                R.drawable.icon_vip_privilege_swip_back,
                ResourceUtil.getStringById(R.string.string_vip_privilege_title5),
                ResourceUtil.getStringById(R.string.string_vip_privilege_des5)
            )
        )
        dataList.add(
            VipPrivilegeInfo(
                R.drawable.icon_vip_privilege_img,
                ResourceUtil.getStringById(R.string.string_vip_privilege_title6),
                ResourceUtil.getStringById(R.string.string_vip_privilege_des6)
            )
        )
        dataList.add(
            VipPrivilegeInfo(
                R.drawable.icon_vip_privilege_look_me,
                ResourceUtil.getStringById(R.string.string_vip_privilege_title7),
                ResourceUtil.getStringById(R.string.string_vip_privilege_des7)
            )
        )
        dataList.add(
            VipPrivilegeInfo(
                R.drawable.icon_vip_privilege_like_me,
                ResourceUtil.getStringById(R.string.string_vip_privilege_title8),
                ResourceUtil.getStringById(R.string.string_vip_privilege_des8)
            )
        )
        dataList.add(
            VipPrivilegeInfo(
                R.drawable.icon_vip_privilege_my_like,
                ResourceUtil.getStringById(R.string.string_vip_privilege_title9),
                ResourceUtil.getStringById(R.string.string_vip_privilege_des9)
            )
        )
        // The mutable list is handed back typed as a read-only List, and each call returns a new
        // instance.
        return dataList
    }

    /**
     * Groups the nine privileges into pages in the same order as getVipPrivilegeList. The outer
     * list has three pages of four, four and one items, so a caller paging through it must allow a
     * short last page.
     */
    fun getVipPrivilegeDialogList(): List<List<VipPrivilegeInfo>> {
        val dataList = arrayListOf<List<VipPrivilegeInfo>>()

        // Each inner list is a separate page; the pages are filled first and attached to the outer
        // list only at the end.
        val dataList1 = arrayListOf<VipPrivilegeInfo>()
        val dataList2 = arrayListOf<VipPrivilegeInfo>()
        val dataList3 = arrayListOf<VipPrivilegeInfo>()

        // Here both text arguments use the title resource, so each dialog item's des equals its
        // title and the des strings are not read.
        dataList1.add(
            VipPrivilegeInfo(
                R.drawable.icon_vip_privilege_swipe_right,
                ResourceUtil.getStringById(R.string.string_vip_privilege_title1),
                ResourceUtil.getStringById(R.string.string_vip_privilege_title1)
            )
        )
        dataList1.add(
            VipPrivilegeInfo(
                R.drawable.icon_vip_privilege_people_nearby,
                ResourceUtil.getStringById(R.string.string_vip_privilege_title2),
                ResourceUtil.getStringById(R.string.string_vip_privilege_title2)
            )
        )
        dataList1.add(
            VipPrivilegeInfo(
                R.drawable.icon_vip_privilege_chat,
                ResourceUtil.getStringById(R.string.string_vip_privilege_title3),
                ResourceUtil.getStringById(R.string.string_vip_privilege_title3)
            )
        )
        dataList1.add(
            VipPrivilegeInfo(
                R.drawable.icon_vip_privilege_exposure,
                ResourceUtil.getStringById(R.string.string_vip_privilege_title4),
                ResourceUtil.getStringById(R.string.string_vip_privilege_title4)
            )
        )


        // The second page holds privileges five to eight, matching indices 4 to 7 of the flat
        // list.
        dataList2.add(
            VipPrivilegeInfo(
                R.drawable.icon_vip_privilege_swip_back,
                ResourceUtil.getStringById(R.string.string_vip_privilege_title5),
                ResourceUtil.getStringById(R.string.string_vip_privilege_title5)
            )
        )
        dataList2.add(
            VipPrivilegeInfo(
                R.drawable.icon_vip_privilege_img,
                ResourceUtil.getStringById(R.string.string_vip_privilege_title6),
                ResourceUtil.getStringById(R.string.string_vip_privilege_title6)
            )
        )
        dataList2.add(
            VipPrivilegeInfo(
                R.drawable.icon_vip_privilege_look_me,
                ResourceUtil.getStringById(R.string.string_vip_privilege_title7),
                ResourceUtil.getStringById(R.string.string_vip_privilege_title7)
            )
        )
        dataList2.add(
            VipPrivilegeInfo(
                R.drawable.icon_vip_privilege_like_me,
                ResourceUtil.getStringById(R.string.string_vip_privilege_title8),
                ResourceUtil.getStringById(R.string.string_vip_privilege_title8)
            )
        )


        // The third page holds only privilege nine, matching index 8 of the flat list.
        dataList3.add(
            VipPrivilegeInfo(
                R.drawable.icon_vip_privilege_my_like,
                ResourceUtil.getStringById(R.string.string_vip_privilege_title9),
                ResourceUtil.getStringById(R.string.string_vip_privilege_title9)
            )
        )


        // Insertion order fixes page order; for example, the result's [1][0] is privilege five and
        // [2][0] is privilege nine.
        dataList.add(dataList1)
        dataList.add(dataList2)
        dataList.add(dataList3)


        return dataList
    }
}
