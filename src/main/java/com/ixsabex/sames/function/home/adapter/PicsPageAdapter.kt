/*
 * Shows a list of photo URLs as pages, each loaded by Fresco into the binding's photo view with 18
 * dp rounded corners. Callers fill photoUrls directly and then notify, as SameCityAdapter does for
 * its picture pager.
 */
package com.ixsabex.sames.function.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsabex.sames.databinding.ItemPicPageBinding
import com.ixsabex.sames.utils.DensityUtils
import com.star.common.image.frescolib.FrescoUtils
import org.slf4j.LoggerFactory

class PicsPageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val logger = LoggerFactory.getLogger(PicsPageAdapter::class.java)
    /**
     * Typed as Any, but onBindViewHolder casts every entry to String, so other types throw
     * ClassCastException on bind.
     */
    val photoUrls = ArrayList<Any>()

    override fun getItemCount(): Int = photoUrls.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hd = holder as MyViewHolder
        val item = photoUrls[position] as String
        FrescoUtils.loadRoundView(hd.binding.photo,item, DensityUtils.dpToPx(18f))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder : MyViewHolder
        val binding = ItemPicPageBinding.inflate(LayoutInflater.from(parent.context), parent)
        holder = MyViewHolder(binding)
        return holder
    }


    inner class MyViewHolder(val binding:ItemPicPageBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
