/*
 * Routes clicks in the compilation detail dialog by the action code given at construction: 0
 * starts the refresh layout's auto-refresh, and any other value toggles the dialog's sort order,
 * updates the sort label and its start icon, and then calls the dialog's setData. Both paths
 * ignore clicks that DoubleClickUtil reports as repeated.
 */
package com.ixsabex.sames.view.dialog

import android.view.View
import com.ixsabex.sames.R
import com.ixsabex.sames.utils.ResourceUtil
import com.star.common.utils.DoubleClickUtil

class CompilationDetailClickListener(
    val dialog: CompilationDetailDialog,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> { handleRefreshClick() }
            else -> { handleFilterClick() }
        }
    }

    private fun handleRefreshClick() {

        if (DoubleClickUtil.isDoubleClick()) return

        dialog.mBinding.refreshLayout.autoRefresh()
    }

    private fun handleFilterClick() {

        if (DoubleClickUtil.isDoubleClick()) return

        // The flag flips first so the branch below picks the label and icon for the new value; for
        // example, false becomes true and shows the positive-sequence string with the positive
        // icon.
        dialog.sortDescending = !dialog.sortDescending
        val drawableRes : Int
        if (dialog.sortDescending) {
            dialog.mBinding.sortText.text = ResourceUtil.getStringById(R.string.string_positive_sequence)
            drawableRes = R.drawable.icon_filter_positive
        } else {
            dialog.mBinding.sortText.text = ResourceUtil.getStringById(R.string.string_reverse_order)
            drawableRes = R.drawable.icon_filter_inverted
        }

        // Only the start slot gets a drawable, and the zeros leave the top, end and bottom slots
        // empty.
        dialog.mBinding.sortText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            /* start = */ drawableRes,
            /* top = */ 0,
            /* end = */ 0,
            /* bottom = */ 0
        )

        dialog.setData()
    }
}
