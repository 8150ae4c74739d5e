package com.ixsabex.sames.function.read

import android.view.Gravity
import android.view.View
import com.ixsabex.sames.R
import com.ixsabex.sames.utils.ResourceUtil
import com.star.common.utils.DoubleClickUtil

/**
 * Action 0 calls autoRefresh() on refreshLayout, 1 opens the popup, and any other value toggles the sort
 * order. Repeated clicks are ignored in every branch.
 */
class MyCenterCompilationClickListener(
    val fragment: MyCenterCompilationFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(action) {
            //刷新
            0 -> {
                if(!DoubleClickUtil.isDoubleClick()) {
                    fragment.mBinding.refreshLayout.autoRefresh()
                }
            }
            //打开PopupWindow
            1 -> {
                if(!DoubleClickUtil.isDoubleClick()) {
                    fragment.popWindow?.showAsDropDown(
                        fragment.mBinding.tvFilter, 0, 0, Gravity.BOTTOM
                    )
                    // A fresh item listener is attached after each show. Both calls are skipped
                    // while popWindow is null.
                    fragment.popWindow?.itemClickListener = CompilationItemSelectedListener(fragment)
                }
            }
            //排序
            else -> {
                if(!DoubleClickUtil.isDoubleClick()) {
                    // The flag must change first, because the label, the icon and setData all
                    // read it afterwards.
                    fragment.sortDescending = !fragment.sortDescending
                    if(fragment.sortDescending) {
                        fragment.mBinding.tvSort.text = ResourceUtil.getStringById(R.string.string_positive_sequence)
                        fragment.mBinding.tvSort.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.icon_filter_positive, 0, 0, 0
                        )
                    } else {
                        fragment.mBinding.tvSort.text = ResourceUtil.getStringById(R.string.string_reverse_order)
                        fragment.mBinding.tvSort.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.icon_filter_inverted, 0, 0, 0
                        )
                    }
                    fragment.setData()
                }
            }
        }
    }
}
