/*
 * Lists compilations for a chooser, marking the selected one with a select icon and the rest with
 * an unselected icon. BaseQuickAdapter calls convert for each row. The selection lives in
 * selectedItem and is compared with each item by ==, which uses the item's equals. A row tap
 * records the item as selected and passes it to listener.
 */
package com.ixsabex.sames.function.read.adapter

import android.view.View
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.ArticleCompilationInfo
import com.ixsabex.sames.databinding.ItemCompilationListDialogLayoutBinding
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.view.listener.ItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils

class CompilationListDialogAdapter : BaseQuickAdapter<ArticleCompilationInfo, BaseDataBindingHolder<ItemCompilationListDialogLayoutBinding>>(R.layout.item_compilation_list_dialog_layout) {

    var selectedItem: ArticleCompilationInfo? = null
    var listener: ItemClickListener? = null

    companion object{
        const val viewType = 0
    }

    override fun convert(holder: BaseDataBindingHolder<ItemCompilationListDialogLayoutBinding>, item: ArticleCompilationInfo) {

        val binding = holder.dataBinding
        binding?.also {
            if (selectedItem == null && getDefItemCount() > 0) {
                selectedItem = null
            }
            val iconRes = if (item == selectedItem) {
                R.drawable.icon_compilation_select
            } else {
                R.drawable.icon_compilation_select_no
            }
            it.ivSelect.setImageResource(iconRes)
            it.tvName.text = item.compilationName
            val coverUrl = item.compilationCover
            FrescoUtils.loadRoundView(
                it.ivCover,
                coverUrl,
                DensityUtils.dpToPx(6f)
            )
        }
        // Nothing happens on a tap while listener is null. selectedItem only changes together with
        // the callback, and rows already drawn keep their icons until they are bound again.
        holder.itemView.setOnClickListener(View.OnClickListener {
            listener?.apply {
                selectedItem = item
                onItemClick(item)
            }
        })
    }

}
