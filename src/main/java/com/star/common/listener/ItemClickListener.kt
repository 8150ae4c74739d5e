package com.star.common.listener

import android.view.View

/** A tap on a list row: its view and its position. */
fun interface ItemClickListener {
    fun onItemClick(view: View, position: Int)
}
