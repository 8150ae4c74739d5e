/*
 * Shows user dynamic entries in a RecyclerView, optionally followed by one footer row that uses
 * the same item layout. getItemViewType marks the last position as the footer only when hasFooter
 * is set and footerInfo is present. onCreateViewHolder then builds a MyFooterViewHolder, and
 * onBindViewHolder binds footerInfo instead of an items entry. Each row is filled by
 * ViewStateProcesser and given click listeners whose numeric code depends on whether it is the
 * footer.
 */
package com.ixsabex.sames.function.dynamic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dynamic.callbacks.DynamicCircleClickListener
import app.dynamic.callbacks.MediaPreviewClickListener
import app.dynamic.callbacks.UserDynamicClickListener
import com.ixsabex.sames.data.bean.DynamicDetailInfo
import com.ixsabex.sames.databinding.ItemUserDynamicLayoutBinding
import com.ixsabex.sames.function.dynamic.processer.ViewStateProcesser

/**
 * 用户动态适配器
 */
class UserDynamicAdapter : RecyclerView.Adapter<UserDynamicAdapter.MyViewHolder>() {

    /**
     * Backing list read by position in onBindViewHolder; it is replaced only through setItems.
     */
    private val logger = org.slf4j.LoggerFactory.getLogger(UserDynamicAdapter::class.java)
    /**
     * 动态数据集合
     */
    val items: java.util.ArrayList<DynamicDetailInfo> = ArrayList()

    var footerInfo: DynamicDetailInfo? = null

    /**
     * Value 1 differs from MyViewHolder.TYPE_ITEM (0), and onCreateViewHolder compares against
     * this field to pick footer rows.
     */
    private val footerViewType = 1

    var hasFooter = false;


    var selectedId: Long? = null

    /**
     * 设置数据
     */
    fun setItems(infos: List<DynamicDetailInfo>?) {
        // A null list keeps the current items, but the whole list is still redrawn.
        infos?.let {
            this.items.clear()
            this.items.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The footer takes one extra position after all items; for example, 5 items with hasFooter
        // give 6 rows, with the footer at position 5.
        return if (hasFooter) {
            items.size + 1
        } else {
            items.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (hasFooter && footerInfo != null && position == itemCount - 1) {
            footerViewType
        } else {
            MyViewHolder.TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The holder class, chosen in onCreateViewHolder from the view type, decides footer versus
        // item for every listener code below.
        val isFooter = holder is MyFooterViewHolder
        val dynamicInfo = when (holder) {
            is MyFooterViewHolder -> {
                footerInfo
            }

            else -> {
                items[position]
            }
        }

        // A footer holder with null footerInfo is left unbound and gets no listeners.
        if (dynamicInfo != null) {
            val binding = holder.binding
            // 设置数据
            ViewStateProcesser.bindUserDynamic(dynamicInfo, binding)

            // 添加点击事件
            binding.ivItemLike.setOnClickListener(
                UserDynamicClickListener(
                    this,
                    dynamicInfo,
                    if (isFooter) 0 else 1,
                )
            )
            // Topic, layout and whole-row taps pass codes 3/4/5 for the footer and 6/7/8 for
            // items, so the listener can tell which row and element was tapped.
            binding.tvItemTopic.setOnClickListener(
                DynamicCircleClickListener(
                    dynamicInfo,
                    if (isFooter) 3 else 6
                )
            )

            binding.clLayout.setOnClickListener(
                DynamicCircleClickListener(
                    dynamicInfo,
                    if (isFooter) 4 else 7,
                )
            )

            holder.itemView.setOnClickListener(
                DynamicCircleClickListener(
                    dynamicInfo,
                    if (isFooter) 5 else 8,
                )
            )

            // Media taps get the row's root view rather than the data entry.
            binding.ivItemImgContent.setImgItemClick(MediaPreviewClickListener(holder.itemView))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return if (viewType == footerViewType) {
            // Both branches inflate the same binding; only the holder class differs.
            val binding = ItemUserDynamicLayoutBinding.inflate(LayoutInflater.from(parent.context), parent)
            MyFooterViewHolder(binding)
        } else {
            val binding = ItemUserDynamicLayoutBinding.inflate(LayoutInflater.from(parent.context), parent)
            MyViewHolder(binding)
        }
    }

    /**
     * ViewHolder
     */
    open class MyViewHolder(val binding: ItemUserDynamicLayoutBinding) : RecyclerView.ViewHolder(binding.rootView){
        companion object {
            const val TYPE_ITEM = 0
        }
    }

    /**
     * FooterViewHolder
     */
    class MyFooterViewHolder(binding: ItemUserDynamicLayoutBinding) : MyViewHolder(binding){
        companion object {
            /**
             * Footer selection uses footerViewType, so this constant does not affect which holder
             * is created.
             */
            const val TYPE_FOOTER = 0
        }
    }
}
