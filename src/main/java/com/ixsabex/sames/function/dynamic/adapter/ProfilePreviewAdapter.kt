/*
 * Shows a strip of profile pictures with one marked as selected. The selection is held as a
 * CommUrlBean object and defaults to the first item. A tap goes through TabPageClickListener with
 * kind 1, which calls listener.onSelect(position); the tap itself does not move the mark. The
 * owner has to call selectPosition to move the mark and redraw the strip.
 */
package com.ixsabex.sames.function.dynamic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.CommUrlBean
import com.ixsabex.sames.databinding.ItemProfilePicBinding
import com.ixsabex.sames.function.dynamic.TabPageClickListener
import com.star.common.image.ImageHelper
import org.slf4j.LoggerFactory

class ProfilePreviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val logger = LoggerFactory.getLogger(ProfilePreviewAdapter::class.java)
    val items = ArrayList<CommUrlBean?>()
    /**
     * TabPageClickListener reads this field directly. setListener and setOnUpdateSelectListener
     * both assign it, and only setListener accepts null.
     */
    @JvmField
    var listener: OnUpdateSelectListener? = null
    /**
     * A row is compared with this using ==, that is equals, so every item equal to it shows the
     * mark.
     */
    private var selected:CommUrlBean?=null
    /**
     * One set of options serves all rows: center crop, with the same default square icon used for
     * both the placeholder and the error image.
     */
    private val requestOptions = RequestOptions().apply {
        centerCrop()
        placeholder(common.R.mipmap.icon_img_square_default)
        error(common.R.mipmap.icon_img_square_default)
    }

    fun interface OnUpdateSelectListener {
        fun onSelect(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_profile_pic, parent, false)
        val binding = ItemProfilePicBinding.bind(view)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setListener(listener: OnUpdateSelectListener?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyViewHolder
        val bean: CommUrlBean? = items[position]
        val binding = viewHolder.binding
        if (bean != null) {
            // The first item is picked lazily on the first bind of a non-null bean. For items [A,
            // B], binding B first sets selected to A, so B stays unmarked. If items[0] is null,
            // selected stays null and the next bind tries again.
            if (selected == null && items.size>0)
                selected = items[0]
            val isSelected = bean == selected
            val ivSelect = binding.ivSelect
            val photo = binding.ivPhoto
            // GONE rather than INVISIBLE, so an unselected mark takes up no space.
            ivSelect.visibility = if (!isSelected) View.GONE else View.VISIBLE
            try {
                ImageHelper.getInstance().loadNetImage(
                    photo.context,
                    bean.url,
                    requestOptions,
                    photo
                )
            } catch (e: Exception) {
            }
        }
        // The listener is set even for null beans, and it keeps the position captured at bind
        // time.
        binding.ivPhoto.setOnClickListener(TabPageClickListener(position, 1, this))
    }
    fun selectPosition(position: Int) {
        // A position at or past the end leaves the selection unchanged but still redraws: with 3
        // items, selectPosition(5) only redraws. A negative position throws from ArrayList.get.
        if (position < items.size)
            selected = items[position]
        notifyDataSetChanged()
    }

    class MyViewHolder(val binding: ItemProfilePicBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_INDEX = 0
        }
    }

    fun setOnUpdateSelectListener(listener: OnUpdateSelectListener) {
        this.listener = listener
    }
}
