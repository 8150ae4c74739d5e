/*
 * Drives the match filter dialog. Actions 1–3 set the sex choice to 0, 1 or 2, and actions 4–6 set
 * the VIP choice to -1, 1 or 0, each redrawing its tabs. Action 0 commits both choices and reloads
 * the current tab's list, and any other code only dismisses. The choices stay on the dialog until
 * confirm copies them into DataConstant.
 */
package com.ixsabex.sames.view.dialog

import android.view.View
import androidx.fragment.app.Fragment
import com.ixsabex.sames.data.DataConstant
import com.ixsabex.sames.function.home.HomeMatchFilterListener
import com.ixsabex.sames.function.home.MatchFragment
import com.ixsabex.sames.function.home.SameCityFragment
import com.star.common.utils.DoubleClickUtil

class MatchFilterClickListener(
    val dialog: MatchFilterDialog,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> { handleConfirmClick() }
            1 -> { handleSexClick(0) }
            2 -> { handleSexClick(1) }
            3 -> { handleSexClick(2) }
            4 -> { handleVipClick(-1) }
            5 -> { handleVipClick(1) }
            6 -> { handleVipClick(0) }
            else -> { dialog.dismiss() }
        }
    }

    private fun handleConfirmClick() {

        if (DoubleClickUtil.isDoubleClick()) return

        val filterListener = dialog.listener
        if (filterListener != null) {
            // The listener must be a HomeMatchFilterListener; otherwise this unchecked cast throws
            // ClassCastException.
            val matchFragment = filterListener as HomeMatchFilterListener
            val fragment: Fragment?
            if (matchFragment.fragment.currentTab == 0) {
                // Tab 0 stores the choices in the match settings and targets the fragment at index
                // 0; any other tab uses the same-city settings and index 1.
                DataConstant.matchSex = dialog.sex
                DataConstant.matchVip = dialog.vip
                fragment = matchFragment.fragment.contactAdapter?.let { ca -> ca.fragments[0] }
            } else {
                DataConstant.sameCitySex = dialog.sex
                DataConstant.sameCityVip = dialog.vip
                fragment = matchFragment.fragment.contactAdapter?.let { ca -> ca.fragments[1] }
            }
            // A null adapter or any other fragment type skips the reload, but the dialog still
            // dismisses below.
            if (fragment is MatchFragment) {
                fragment.loadMatches(true)
            } else if (fragment is SameCityFragment) {
                fragment.refreshLocationState()
            }
        }

        dialog.dismiss()
    }

    private fun handleSexClick(sex: Int) {

        if (DoubleClickUtil.isDoubleClick()) return

        dialog.sex = sex
        dialog.updateSexTabs()
    }

    private fun handleVipClick(vip: Int) {

        if (DoubleClickUtil.isDoubleClick()) return

        dialog.vip = vip
        dialog.updateVipTabs()
    }
}
