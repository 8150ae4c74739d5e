/*
 * Caches child views of one RecyclerView row by view id, so repeated lookups of the same id run
 * findViewById only once per holder.
 */
package com.ixsabex.sames.function.home.view.card.adapter

import android.util.SparseArray
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CommonViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    val views: SparseArray<View> = SparseArray()

    // Looks the child view up once and caches it by id.
    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(id: Int): T {
        var child = views[id]
        // An id that findViewById could not resolve is stored as null and so gets looked up again
        // on the next call.
        if (null == child) {
            child = view.findViewById(id)
            views.put(id, child)
        }
        return child as T
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

}
