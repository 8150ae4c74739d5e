/*
 * Shows a list of strings as rows whose content area is stretched to the full real screen width,
 * and passes a tapped row's string to itemClickListener. Callers fill items and set
 * itemClickListener. Each holder sizes its row from screen metrics that are read once and then
 * shared through DensityUtils.
 */
package com.ixsabex.sames.function.edit.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsabex.sames.R
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.view.listener.ItemClickListener

class SetChargeRecyclerAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null list counts as empty in getItemCount, so onBindViewHolder is never reached while
     * items is null.
     */
    var items: MutableList<String>? = ArrayList()
    var itemClickListener: ItemClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.item_set_charge_recycler_layout, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items!![position]
        (holder as MyViewHolder).contentText.text = item
        if (itemClickListener != null) {
            // The listener is looked up when the tap happens, but the string passed to it is the
            // one captured at bind time.
            holder.itemView.setOnClickListener { itemClickListener!!.onItemClick(item) }
        }
    }

    /**
     * Declared inner so that init can reach the adapter's context to get the window service.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This must stay above init, because properties and init blocks run in declaration order;
         * moved below, contentLayout would not yet be set when init assigns its layout params.
         */
        val contentLayout: LinearLayout = itemView.findViewById(R.id.content_ll)

        init {
            // 屏幕真实尺寸只计算一次，缓存在 DensityUtils 中
            var metric = DensityUtils.displayMetrics
            if (metric == null) {
                metric = DisplayMetrics()
                val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                var defaultDisplay: Display?
                try {
                    defaultDisplay = manager.defaultDisplay
                } catch (e: Exception) {
                    e.printStackTrace()
                    defaultDisplay = null
                }
                // If the display could not be obtained, metric keeps its default field values and
                // is still stored in DensityUtils.
                defaultDisplay?.getRealMetrics(metric)
                DensityUtils.displayMetrics = metric
            }
            val width = metric.widthPixels
            val parms = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)
            contentLayout.layoutParams = parms
        }

        val contentText: TextView = itemView.findViewById(R.id.content_tv)

    }
}
