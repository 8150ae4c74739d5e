package com.ixsabex.sames.view.listener

/**
 * A tap on a list item or option; item is the row's data (or its position where the list gives
 * only that).
 */
fun interface ItemClickListener {
    fun onItemClick(item: Any?)
}
