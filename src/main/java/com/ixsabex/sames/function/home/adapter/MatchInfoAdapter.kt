/*
 * Adapts a private list of items to RecyclerView rows inflated from item_match_info_layout through
 * view binding. Each bind reads its item as a nullable MatchUserInfo and checks for an avatar; the
 * view holder keeps no reference to the binding.
 */
package com.ixsabex.sames.function.home.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.ItemMatchInfoLayoutBinding
import com.ixsabex.sames.function.home.bean.MatchUserInfo
import org.slf4j.LoggerFactory

class MatchInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val logger = LoggerFactory.getLogger(MatchInfoAdapter::class.java)
    private val items = ArrayList<Any?>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only MyViewHolder instances.
        val hd = holder as MyViewHolder
        // A null entry skips the bind, while a non-null entry of another type throws
        // ClassCastException.
        val item = items[position] as MatchUserInfo?
        item?.let {
            if(!TextUtils.isEmpty(item.avatar)){

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: MyViewHolder
        val binding: ItemMatchInfoLayoutBinding = ItemMatchInfoLayoutBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_match_info_layout, parent, false
            )
        )
        holder = MyViewHolder(binding)
        return holder
    }


    inner class MyViewHolder(binding: ItemMatchInfoLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
