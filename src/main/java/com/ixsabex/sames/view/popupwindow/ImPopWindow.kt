package com.ixsabex.sames.view.popupwindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.ImOperatePopLayoutBinding

/**
 * Long-press menu of a conversation, 120dp wide. Tapping the pin entry reports item 0, the delete
 * entry item 1, and closes the menu; a tap outside closes it.
 */
class ImPopWindow(context: Context) : PopupWindow(context) {

    val binding: ImOperatePopLayoutBinding =
        ImOperatePopLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.im_operate_pop_layout, null))

    var itemClickListener: ((Int) -> Unit)? = null

    init {
        contentView = binding.root
        width = (120 * context.resources.displayMetrics.density).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        binding.tvTop.setOnClickListener {
            itemClickListener?.invoke(0)
            dismiss()
        }
        binding.tvDelete.setOnClickListener {
            itemClickListener?.invoke(1)
            dismiss()
        }
    }
}
