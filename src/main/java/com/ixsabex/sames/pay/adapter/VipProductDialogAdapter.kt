/*
 * Renders the product choices inside a dialog, with the same single-selection behaviour as a plain
 * product list. selectedProduct falls back to the first item on the first bind after data arrives.
 * Tapping another row stores that row's item and calls notifyDataSetChanged so all rows redraw:
 * the tapped one gets the stroked selected background and the rest get the plain one. Only the row
 * at position 0 shows viewTag.
 */
package com.ixsabex.sames.pay.adapter

import android.graphics.Paint
import androidx.core.view.isVisible
import com.ixsabex.sames.R
import com.ixsabex.sames.data.response.OrderProductResponse
import com.ixsabex.sames.databinding.ItemVipProductDialogLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class VipProductDialogAdapter : BaseQuickAdapter<OrderProductResponse, BaseDataBindingHolder<ItemVipProductDialogLayoutBinding>>
    (R.layout.item_vip_product_dialog_layout) {

    var selectedProduct: OrderProductResponse? = null

    var updateSelectListener: OnUpdateSelectListener? = null

    override fun convert(holder: BaseDataBindingHolder<ItemVipProductDialogLayoutBinding>, item: OrderProductResponse) {
        if (selectedProduct == null && getDefItemCount() > 0) {
            selectedProduct = getItem(0)
        }

        val backgroundRes =  if (item == selectedProduct)
            R.drawable.shape_40ffa269_00f4f4f4_r16_ff5959_stroke
        else R.drawable.shape_fbfbfb_r16_ededed_stroke

        holder.dataBinding?.layoutItem?.setBackgroundResource(backgroundRes)
        holder.dataBinding?.tvProductName?.text = item.productName.toString()
        holder.dataBinding?.tvOriginalPrice?.text = "¥${item.productOriginalPrice}"
        holder.dataBinding?.tvPrice?.text = "¥${item.productPriceYuan}"
        holder.dataBinding?.tvOriginalPrice?.let {
            it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            it.paint.isAntiAlias = true
        }

        val isFirstItem = getItemPosition(item) == 0
        holder.dataBinding?.viewTag?.isVisible = isFirstItem

        holder.dataBinding?.layoutItem?.setOnClickListener {
            // Tapping the row that is already selected does nothing, which avoids a needless full
            // rebind.
            if (item != selectedProduct) {
                selectedProduct = item
                notifyDataSetChanged()
            }
        }
    }

    fun setOnUpdateSelectListener(listener: OnUpdateSelectListener) {
        updateSelectListener = listener
    }

    interface OnUpdateSelectListener {
        /**
         * Has an empty default body, so implementers override it only if they need the selection.
         */
        fun onSelect(product: OrderProductResponse?) {}
    }
}
