/*
 * Binds DynamicTopicInfo items into topic cards. The image gets rounded top corners and is loaded
 * through Fresco, the topic name is shown with a '#' prefix, and the introduction becomes the
 * title.
 */
package com.ixsabex.sames.function.dynamic.adapter

import com.facebook.drawee.generic.RoundingParams
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.DynamicTopicInfo
import com.ixsabex.sames.databinding.ItemTopicDataLayoutBinding
import com.ixsabex.sames.utils.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils

class TopicDataAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<ItemTopicDataLayoutBinding>>(R.layout.item_topic_data_layout){
    override fun convert(holder: BaseDataBindingHolder<ItemTopicDataLayoutBinding>, item: Any) {
        // Every item must be a DynamicTopicInfo; anything else throws here.
        val topicInfo = item as DynamicTopicInfo
        val binding = holder.dataBinding
        binding?.apply {
            val radius = DensityUtils.dpToPx(8f).toFloat()
            val premiumRadius = RoundingParams()
            // Fresco takes the radii in the order top-left, top-right, bottom-right, bottom-left,
            // so only the top two corners get the 8dp rounding converted to pixels.
            premiumRadius.setCornersRadii(radius, radius, 0f, 0f)
            image.hierarchy.setRoundingParams(premiumRadius)
            FrescoUtils.loadView(image,topicInfo.topicPic)
            content.text = "#${topicInfo.topicName}"
            title.text = topicInfo.topicIntroduction
        }
    }
}
