package com.ixsabex.sames.view.popupwindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.ixsabex.sames.R

/**
 * Audit-status filter of the author's articles and compilations: all (-1), approved (1), under
 * review (0) or rejected (2). A tap reports the status with its title and closes the menu; a tap
 * outside closes it.
 */
class ArticlePopWindow(context: Context) : PopupWindow(context) {

    var itemClickListener: ItemClickListener? = null

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.article_filter_pop_layout, null)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        mapOf(R.id.tv_whole to -1, R.id.tv_passed to 1, R.id.tv_under_review to 0, R.id.tv_rejected to 2)
            .forEach { (id, auditStatus) ->
                val item = contentView.findViewById<TextView>(id)
                item.setOnClickListener {
                    itemClickListener?.onItemSelected(auditStatus, item.text.toString())
                    dismiss()
                }
            }
    }

    interface ItemClickListener {
        fun onItemSelected(auditStatus: Int, title: String)
    }
}
