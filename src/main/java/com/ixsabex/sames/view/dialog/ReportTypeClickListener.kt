/*
 * Maps the report type dialog's buttons onto its options list. Code 0 only closes; codes 1 to 4
 * select the option at index code minus one, and any other code selects index 4. Each selecting
 * code passes that option to the item listener only when the list is long enough, then dismisses
 * either way, so a null or short list closes the dialog with no selection.
 */
package com.ixsabex.sames.view.dialog

import android.view.View
import com.star.common.utils.DoubleClickUtil

class ReportTypeClickListener(
    val dialog: ReportTypeDialog,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // 举报
                val list = dialog.options
                if (list != null && list.isNotEmpty()) {
                    dialog.itemClickListener?.onItemClick(list[0])
                }
                dialog.dismiss()
            }
            2 -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // 举报
                val list = dialog.options
                // The size check already implies isNotEmpty; for example, with two options code 2
                // passes list[1], while code 3 finds size 2 not above 2 and only dismisses.
                if (list != null && list.isNotEmpty() && list.size > 1) {
                    dialog.itemClickListener?.onItemClick(list[1])
                }
                dialog.dismiss()
            }
            3 -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // 举报
                val list = dialog.options
                if (list != null && list.isNotEmpty() && list.size > 2) {
                    dialog.itemClickListener?.onItemClick(list[2])
                }
                dialog.dismiss()
            }
            4 -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // 举报
                val list = dialog.options
                if (list != null && list.isNotEmpty() && list.size > 3) {
                    dialog.itemClickListener?.onItemClick(list[3])
                }
                dialog.dismiss()
            }
            else -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // 举报
                val list = dialog.options
                if (list != null && list.isNotEmpty() && list.size > 4) {
                    dialog.itemClickListener?.onItemClick(list[4])
                }
                dialog.dismiss()
            }
        }
    }
}
