/*
 * Shows purchasable products as a single-choice list with a highlighted selection. selectedProduct
 * holds the choice. While it is still null, the first bind picks the list's first item, so one row
 * is highlighted once data exists. Clicking a different row replaces selectedProduct and rebinds
 * every row, which moves the highlight. The first row also shows an extra tag view.
 */
package com.ixsabex.sames.pay.adapter

import android.graphics.Paint
import androidx.core.view.isVisible
import com.ixsabex.sames.R
import com.ixsabex.sames.data.response.OrderProductResponse
import com.ixsabex.sames.databinding.ItemVipProductLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class VipProductAdapter : BaseQuickAdapter<OrderProductResponse, BaseDataBindingHolder<ItemVipProductLayoutBinding>>
    (R.layout.item_vip_product_layout) {

    var selectedProduct: OrderProductResponse? = null

    var updateSelectListener: OnUpdateSelectListener? = null

    override fun convert(holder: BaseDataBindingHolder<ItemVipProductLayoutBinding>, item: OrderProductResponse) {
        // Runs on every bind but assigns only once, while nothing is selected and the list is
        // non-empty.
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
            // OR-ing keeps the view's other paint flags, and repeating it on a recycled row
            // changes nothing.
            it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            it.paint.isAntiAlias = true
        }

        val isFirstItem = getItemPosition(item) == 0
        holder.dataBinding?.viewTag?.isVisible = isFirstItem

        holder.dataBinding?.layoutItem?.setOnClickListener {
            if (item != selectedProduct) {
                selectedProduct = item
                notifyDataSetChanged()
            }
        }
    }

    fun setOnUpdateSelectListener(listener: OnUpdateSelectListener) {
        updateSelectListener = listener
    }

    interface OnUpdateSelectListener
}
