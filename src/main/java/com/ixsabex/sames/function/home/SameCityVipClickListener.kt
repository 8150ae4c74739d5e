/*
 * Opens the VIP dialog in the fragment's child fragment manager when clicked, unless
 * DoubleClickUtil reports the click as a double click.
 */
package com.ixsabex.sames.function.home

import android.view.View
import com.ixsabex.sames.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil

/**
 * Same-city "get VIP" button: opens the VIP dialog.
 */
class SameCityVipClickListener(private val fragment: SameCityFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!DoubleClickUtil.isDoubleClick()) {
            ActivityUtil.showVipDialog(fragment.childFragmentManager)
        }
    }
}
