/*
 * Binds topics into rows of a list dialog. Each row shows the name as "#name" and a post count
 * formatted from string_n_posts, and has a join button.
 */
package com.ixsabex.sames.function.dynamic.adapter

import app.dynamic.callbacks.TopicJoinClickListener
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.DynamicTopicInfo
import com.ixsabex.sames.databinding.ItemTopicListDialogLayoutBinding
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.view.listener.ItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class TopicDialogDataAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<ItemTopicListDialogLayoutBinding>>(R.layout.item_topic_list_dialog_layout) {
    var itemClickListener: ItemClickListener? = null
    companion object{
        const val DEFAULT_INDEX = 0
    }
    override fun convert(holder: BaseDataBindingHolder<ItemTopicListDialogLayoutBinding>, item: Any) {
        val topicInfo = item as DynamicTopicInfo
        val binding = holder.dataBinding
        binding?.apply {
            tvName.text = "#${topicInfo.topicName}"
            // A null circleCount is shown as 0 posts.
            tvCount.text = ResourceUtil.getFormattedString(R.string.string_n_posts,topicInfo.circleCount?:0)
            // The join listener is rebuilt on every bind with this adapter and the current topic,
            // so a recycled row never points at the topic it showed before.
            tvJoin.setOnClickListener(TopicJoinClickListener(this@TopicDialogDataAdapter, topicInfo))
        }
    }
}
