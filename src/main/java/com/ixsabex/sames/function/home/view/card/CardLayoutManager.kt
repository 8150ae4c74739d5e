/*
 * Stacks up to four cards at the centre of the list, with adapter position 0 on top and each lower
 * card scaled down by a tenth. Only the top card gets the CardTouchListener, which is built from
 * this manager and the ItemTouchHelper. Each layout pass scraps all views, adds back the ones
 * shown and recycles any scrap that is left over.
 */
package com.ixsabex.sames.function.home.view.card

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.card.touch.CardTouchListener

/**
 * 卡片自定义布局管理
 */
class CardLayoutManager(view: CardRecyclerView, helper:ItemTouchHelper):RecyclerView.LayoutManager() {
    private val touchListener: CardTouchListener
    var scrollX=0f
    var scrollY=0f
    init {
        touchListener=CardTouchListener(view,this,helper)
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        // Children keep their own wrap-content size; onLayoutChildren centres them.
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Every view is scrapped first, so each pass rebuilds the stack from position 0.
        detachAndScrapAttachedViews(recycler)
        if (itemCount > 3) {
            // Positions are added from the bottom up, so position 0 is added last and is drawn
            // above the others. Positions beyond 3 are never laid out.
            for (i in 3 downTo 0) {
                val view = recycler.getViewForPosition(i)
                addView(view)
                measureChildWithMargins(view, 0, 0)
                val leftOffset = (width - getDecoratedMeasuredWidth(view)) / 2
                val topOffset = (height - getDecoratedMeasuredHeight(view)) / 2
                layoutDecoratedWithMargins(
                    view, leftOffset, topOffset,
                    leftOffset + getDecoratedMeasuredWidth(view),
                    topOffset + getDecoratedMeasuredHeight(view)
                )
                view.scaleY = 1f
                view.scaleX = 1f
                if (i == 3) {
                    // The fourth card takes the third card's scale of 0.8, so it lies exactly
                    // under the third card.
                    view.scaleX = 1 - (i - 1) * 0.1f
                    view.scaleY = 1 - (i - 1) * 0.1f
                } else if (i > 0) {
                    // Position 1 is scaled to 0.9 and position 2 to 0.8.
                    view.scaleX = 1 - i * 0.1f
                    view.scaleY = 1 - i * 0.1f
                } else {
                    // Only the top card receives the touch listener.
                    view.setOnTouchListener(touchListener)
                }
            }
        } else {
            // With itemCount 0 the loop does not run; with 3 items the scales are 1, 0.9 and 0.8.
            for (i in itemCount - 1 downTo 0) {
                val view = recycler.getViewForPosition(i)
                addView(view)
                measureChildWithMargins(view, 0, 0)
                val leftOffset = (width - getDecoratedMeasuredWidth(view)) / 2
                val topOffset = (height - getDecoratedMeasuredHeight(view)) / 2
                layoutDecoratedWithMargins(
                    view, leftOffset, topOffset,
                    leftOffset + getDecoratedMeasuredWidth(view),
                    topOffset + getDecoratedMeasuredHeight(view)
                )
                view.scaleY = 1f
                view.scaleX = 1f
                if (i > 0) {
                    view.scaleX = 1 - i * 0.1f
                    view.scaleY = 1 - i * 0.1f
                } else {
                    view.setOnTouchListener(touchListener)
                }
            }
        }
        // Scrap views that were not reused in this pass are recycled (from a copy: recycling edits the list).
        val scrapList = recycler.scrapList.toList()
        for (scrap in scrapList) {
            removeAndRecycleView(scrap.itemView, recycler)
        }
    }

}
