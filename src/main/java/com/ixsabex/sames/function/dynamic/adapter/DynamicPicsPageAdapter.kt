/*
 * Pages through a list of image URL strings, one ItemPicPageBinding per page. On each bind,
 * FrescoUtils loads the page's url into its photo view. pics is public and filled by callers, who
 * must notify the adapter after changing it.
 */
package com.ixsabex.sames.function.dynamic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsabex.sames.databinding.ItemPicPageBinding
import com.star.common.image.frescolib.FrescoUtils
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DynamicPicsPageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val logger: Logger = LoggerFactory.getLogger(DynamicPicsPageAdapter::class.java)
    val pics = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPicPageBinding.inflate(inflater, parent)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {

        return pics.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as MyViewHolder)
        // position indexes pics directly; it stays in range only while getItemCount, which reads
        // pics.size, matches what the RecyclerView was last told.
        val url = pics[position]
        FrescoUtils.loadView(viewHolder.binding.photo,url)
    }

    class MyViewHolder(val binding: ItemPicPageBinding) :
        RecyclerView.ViewHolder(binding.root)
}
