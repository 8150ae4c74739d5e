/*
 * Shows a list of DynamicDataResponse rows in a RecyclerView. Each row inflates
 * ItemDynamicDataLayoutBinding, and ViewStateProcesser.bindDetail fills it from the response's
 * circle and user. DynamicResponseClickListener instances carrying codes 0 to 4 then go onto five
 * views, and a media preview listener goes onto the image area. Callers fill items directly, so
 * they must notify the adapter themselves.
 */
package com.ixsabex.sames.function.dynamic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dynamic.callbacks.DynamicResponseClickListener
import app.dynamic.callbacks.MediaPreviewClickListener
import com.ixsabex.sames.data.response.DynamicDataResponse
import com.ixsabex.sames.databinding.ItemDynamicDataLayoutBinding
import com.ixsabex.sames.function.dynamic.processer.ViewStateProcesser
import org.slf4j.LoggerFactory

class DynamicAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val logger = LoggerFactory.getLogger(DynamicAdapter::class.java)
    /**
     * Null entries are allowed; binding a null entry returns early, so that row keeps whatever the
     * inflated or recycled view already showed.
     */
    val items = ArrayList<DynamicDataResponse?>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemDynamicDataLayoutBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns MyViewHolder.
        val viewHolder = (holder as MyViewHolder)
        val response = items.get(position) ?: return
        val circle = response.circle
        val user = response.user

        val binding = viewHolder.binding
        ViewStateProcesser.bindDetail(circle, user, binding)

        // The listeners are rebuilt on every bind so each one points at this position's response
        // rather than one left over from a recycled row. The codes run like 0, topic 1, comment 2,
        // whole row 3, avatar 4.
        binding.likeView.setOnClickListener(DynamicResponseClickListener(response, 0))
        binding.tvItemTopic.setOnClickListener(DynamicResponseClickListener(response, 1))
        binding.commentView.setOnClickListener(DynamicResponseClickListener(response, 2))
        viewHolder.itemView.setOnClickListener(DynamicResponseClickListener(response, 3))
        binding.avatarView.setOnClickListener(DynamicResponseClickListener(response, 4))
        binding.ivItemImgContent.setImgItemClick(MediaPreviewClickListener(viewHolder.itemView))
    }

    class MyViewHolder(val binding: ItemDynamicDataLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val DEFAULT_INDEX = 0
        }
    }

}
