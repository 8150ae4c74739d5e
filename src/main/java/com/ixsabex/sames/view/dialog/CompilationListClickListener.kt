/*
 * Dispatches clicks in the compilation list dialog by action code: 0 hands the dialog's selected
 * compilation, if there is one, to its item listener and closes the dialog; 1 opens the
 * compilation creation screen; any other value calls myCompilationList on the dialog's read model.
 */
package com.ixsabex.sames.view.dialog

import android.content.Intent
import android.view.View
import com.ixsabex.sames.function.read.CompilationCreateActivity
import com.star.common.utils.DoubleClickUtil

class CompilationListClickListener(
    val dialog: CompilationListDialog,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            // This action has no double-click guard and dismisses even when no compilation is
            // selected.
            0 -> {
                val compilation = dialog.compilationInfo
                if (compilation != null) {
                    dialog.itemClickListener?.onItemClick(compilation)
                }
                dialog.dismiss()
            }
            1 -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // Nothing starts when the dialog's context is null.
                dialog.context?.let {
                    it.startActivity(Intent(it, CompilationCreateActivity::class.java))
                }
            }
            else -> {
                if (DoubleClickUtil.isDoubleClick()) return
                dialog.readModel?.myCompilationList()
            }
        }
    }
}
