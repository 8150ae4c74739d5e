/*
 * Handles clicks on the home screen, with the constructor's openFiltration picking the action. At
 * 0 it builds a MatchFilterDialog whose "sex" and "vip" arguments come from the match constants on
 * tab 0 or from the same-city constants on other tabs. It attaches a HomeMatchFilterListener bound
 * to the same HomeFragment and shows the dialog in that fragment's child fragment manager. Any
 * other value lets a VIP user move the first entry of the MatchFragment's item list into its
 * adapter, while other users get the VIP dialog. Both paths ignore a click that DoubleClickUtil
 * reports as a double click.
 */
package com.ixsabex.sames.function.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ixsabex.sames.data.DataConstant
import com.ixsabex.sames.data.response.FriendFindResponse
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.view.dialog.MatchFilterDialog
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache

/**
 * One instance serves one action, and the HomeFragment is held for its currentTab, its
 * contactAdapter and its child fragment manager.
 */
class HomeClickListener(
    private val fragment: HomeFragment,
    private val openFiltration: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (openFiltration) {
            0 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    val currentTab = fragment.currentTab
                    val openFragment: MatchFilterDialog
                    // Tab 0 seeds the dialog with matchSex/matchVip. Other tabs use
                    // sameCitySex/sameCityVip, the same constants the same-city request sends.
                    if (currentTab == 0) {
                        val sexFilter: Int =
                            DataConstant.matchSex
                        val vipFilter: Int = DataConstant.matchVip
                        val bundle = Bundle()
                        bundle.putInt("sex", sexFilter)
                        bundle.putInt("vip", vipFilter)
                        openFragment = MatchFilterDialog()
                        openFragment.arguments = bundle
                    } else {
                        val sexFilter: Int =
                            DataConstant.sameCitySex
                        val vipFilter: Int =
                            DataConstant.sameCityVip
                        val bundle = Bundle()
                        bundle.putInt("sex", sexFilter)
                        bundle.putInt("vip", vipFilter)
                        openFragment = MatchFilterDialog()
                        openFragment.arguments = bundle
                    }
                    // The listener is set on whichever dialog either branch built, before show, so
                    // it is in place before the dialog appears.
                    openFragment.setOnOnMatchFilterListener(
                        HomeMatchFilterListener(
                            fragment
                        )
                    )
                    openFragment.show(fragment.getChildFragmentManager())
                }
            }

            else -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    if (UserInfoCache.getInstance().getUserInfo().isVip()) {
                        // Only the first fragment of contactAdapter is checked; if it is missing
                        // or is not a MatchFragment, the click does nothing.
                        val fragment1: Fragment? = fragment
                            .contactAdapter?.fragments?.get(0)
                        if (fragment1 is MatchFragment){
                            val matchLists = fragment1.items

                            if (!matchLists.isEmpty()) {
                                // Example: items [A, B, C] becomes [B, C] and A is added to
                                // matchAdapter, while an empty list leaves both untouched.
                                val removeFirst: FriendFindResponse =
                                    matchLists.removeAt(0)
                                if (fragment1.matchAdapter != null
                                ) {
                                    fragment1.matchAdapter!!.add(removeFirst)
                                }
                            }
                        }
                    } else {
                        ActivityUtil.showVipDialog(fragment.getChildFragmentManager())
                    }
                }
            }
        }
    }
}
