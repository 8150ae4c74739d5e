/*
 * Binds DynamicDataResponse items into item_dynamic_data_layout rows through BaseQuickAdapter,
 * with load-more support. The like view and the media area use response-based listeners. The
 * topic, comment and whole-row listeners are built from the circle. The avatar listener is built
 * from the user and is set whenever a user exists, independent of the circle.
 */
package com.ixsabex.sames.function.dynamic.adapter

import app.dynamic.callbacks.DynamicCircleClickListener
import app.dynamic.callbacks.DynamicResponseClickListener
import app.dynamic.callbacks.MediaPreviewClickListener
import com.ixsabex.sames.R
import com.ixsabex.sames.data.response.DynamicDataResponse
import com.ixsabex.sames.databinding.ItemDynamicDataLayoutBinding
import com.ixsabex.sames.function.dynamic.processer.ViewStateProcesser
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import ui.click.UserDetailClickListener

class DynamicDataAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<ItemDynamicDataLayoutBinding>>(R.layout.item_dynamic_data_layout),
    LoadMoreModule {
    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    override fun convert(holder: BaseDataBindingHolder<ItemDynamicDataLayoutBinding>, item: Any) {
        // Every item must be a DynamicDataResponse; any other type throws ClassCastException.
        val response = item as DynamicDataResponse
        // Without a circle, the circle-based listeners are cleared; binding the details also
        // needs a user.
        response.circle?.let { circle ->
            response.user?.let { user ->
                ViewStateProcesser.bindDetail(
                    circle, user, holder.dataBinding
                )
            }
            // The like view carries the whole response with code 0, the same code that
            // DynamicAdapter uses for it.
            holder.dataBinding?.likeView?.setOnClickListener(
                DynamicResponseClickListener(response, 0)
            )
            holder.dataBinding?.ivItemImgContent?.setImgItemClick(
                MediaPreviewClickListener(holder.itemView)
            )
            // These circle listeners use their own numbering: topic 0, comment 1, whole row 2.
            // That differs from the response codes 1, 2 and 3 that DynamicAdapter uses for the
            // same views.
            holder.dataBinding?.tvItemTopic?.setOnClickListener(
                DynamicCircleClickListener(circle, 0)
            )
            holder.dataBinding?.commentView?.setOnClickListener(
                DynamicCircleClickListener(circle, 1)
            )
            holder.itemView.setOnClickListener(
                DynamicCircleClickListener(circle, 2)
            )
        } ?: run {
            // Holders are reused, so a row bound earlier to an item with a circle would otherwise
            // keep that item's listeners.
            holder.dataBinding?.likeView?.setOnClickListener(null)
            holder.dataBinding?.tvItemTopic?.setOnClickListener(null)
            holder.dataBinding?.commentView?.setOnClickListener(null)
            holder.itemView.setOnClickListener(null)
        }
        // UserDetailClickListener receives 1 and the user, and it is attached even when the circle
        // is missing.
        response.user?.let { user ->
            holder.dataBinding?.avatarView?.setOnClickListener(
                UserDetailClickListener(1, user)
            )
        }

    }


}
