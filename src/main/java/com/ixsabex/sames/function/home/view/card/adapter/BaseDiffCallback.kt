package com.ixsabex.sames.function.home.view.card.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Subclasses supply only the item comparisons, because the size methods are final here.
 */
abstract class BaseDiffCallback<T> : DiffUtil.Callback() {

    // List sizes are not available from this base class; asking for them always fails.
    final override fun getOldListSize(): Int {
        throw NullPointerException()
    }

    final override fun getNewListSize(): Int {
        throw NullPointerException()
    }

}
