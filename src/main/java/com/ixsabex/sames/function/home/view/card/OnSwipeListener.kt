/*
 * Receives swipe events from CardItemTouchCallback: progress codes 4, 5 or 6, and codes 1 or 2 for
 * a removed item.
 */
package com.ixsabex.sames.function.home.view.card

import androidx.recyclerview.widget.RecyclerView
import com.ixsabex.sames.function.home.MatchFragment
import com.ixsabex.sames.function.home.view.card.adapter.CommonViewHolder

interface OnSwipeListener<T> {
    fun onSwiping(viewHolder: RecyclerView.ViewHolder?, fraction: Float, direction: Int)
    fun onSwiped(t: T?, index: Int, viewHolder: CommonViewHolder?, direction: Int)
    /**
     * Used after a swipe to load more matches.
     */
    fun getFragment(): MatchFragment?
}
