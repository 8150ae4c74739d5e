/*
 * Keeps the items in dataList and binds each position through convert, using a single layout.
 * addItems appends and refreshes everything, and add inserts at 0 with an insert notification.
 * removeItem removes the first equal item with a remove notification, so an item animator can play
 * the removal.
 */
package com.ixsabex.sames.function.home.view.card.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Card-stack adapter: one layout for every item, bound through convert. Position 0 is the front
 * card.
 */
abstract class BaseAdapter<T>(val context: Context, private val layoutRes: Int) :
    RecyclerView.Adapter<CommonViewHolder>() {

    val dataList: MutableList<T> = ArrayList()

    abstract fun convert(holder: CommonViewHolder, data: T?)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder =
        CommonViewHolder(LayoutInflater.from(context).inflate(layoutRes, parent, false))

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        // getOrNull passes null to convert for a position beyond dataList, so convert must accept
        // null.
        convert(holder, dataList.getOrNull(position))
    }

    override fun getItemCount(): Int = dataList.size

    fun addItems(items: List<T>?) {
        // A null or empty list is ignored and sends no notification.
        if (items.isNullOrEmpty()) return
        dataList.addAll(items)
        notifyDataSetChanged()
    }

    /** Puts a card back on top of the stack. */
    fun add(item: T) {
        dataList.add(0, item)
        notifyItemInserted(0)
    }

    companion object {
        @JvmStatic
        fun <T> removeItem(adapter: BaseAdapter<T>, item: T) {
            val index = adapter.dataList.indexOf(item)
            if (index >= 0) {
                adapter.dataList.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
        }
    }
}
