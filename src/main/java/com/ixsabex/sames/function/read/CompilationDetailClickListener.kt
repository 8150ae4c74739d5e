/*
 * Routes each click on the compilation detail page to closing, refreshing, re-sorting or opening a
 * profile, based on the action the listener was built with. Every branch reads or writes shared
 * state on the activity: mBinding, isDescending and compilationInfo. The sort branch flips
 * isDescending first, then updates tvSort, then calls refreshList, so the reload sees the new
 * order. Every branch except closing checks DoubleClickUtil.isDoubleClick first.
 */
package com.ixsabex.sames.function.read

import android.view.View
import com.ixsabex.sames.R
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.star.common.utils.DoubleClickUtil

/**
 * Each instance handles one control, chosen by action: 0 closes the page, 1 calls autoRefresh() on
 * refreshLayout, 2 toggles the sort order, and any other value opens the compilation owner's
 * profile.
 */
class CompilationDetailClickListener(
    val activity: CompilationDetailActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when(action) {
            //退出当前页面
            0 -> {
                // This branch has no double-click check, so each tap calls finish directly.
                activity.finish()
            }
            1 -> {
                // When DoubleClickUtil reports a double click, the branch does nothing, so a fast
                // second tap starts no second refresh.
                if(!DoubleClickUtil.isDoubleClick()) {
                    activity.mBinding.refreshLayout.autoRefresh()
                }
            }
            //排序
            2 -> {
                if(!DoubleClickUtil.isDoubleClick()) {
                    activity.isDescending = !activity.isDescending
                    // After the flip, true shows string_positive_sequence with
                    // icon_filter_positive, and false shows string_reverse_order with
                    // icon_filter_inverted.
                    if(activity.isDescending) {
                        activity.mBinding.tvSort.text = ResourceUtil.getStringById(R.string.string_positive_sequence)
                        activity.mBinding.tvSort.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.icon_filter_positive, 0, 0, 0
                        )
                    } else {
                        activity.mBinding.tvSort.text = ResourceUtil.getStringById(R.string.string_reverse_order)
                        activity.mBinding.tvSort.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.icon_filter_inverted, 0, 0, 0
                        )
                    }
                    activity.refreshList()
                }
            }
            //链接个人中心
            else -> {
                if(!DoubleClickUtil.isDoubleClick()) {
                    // If compilationInfo or compilationUserId is null, the click does nothing;
                    // otherwise the id goes through toLong before the profile opens.
                    activity.compilationInfo?.run {
                        compilationUserId?.let { ActivityUtil.startProfileActivity(activity, it.toLong()) }
                    }
                }
            }
        }
    }
}
