/*
 * Turns horizontal swipes on the top card into a tilt of that card, growth of the cards beneath
 * it, and a result sent to an OnSwipeListener. ItemTouchHelper calls getMovementFlags first, then
 * onChildDraw while the card moves, then onSwiped once the threshold is passed. With a listener, a
 * left or right swipe removes the item from the adapter's dataList and reports it. Without a
 * listener, or on a down swipe, a ValueAnimator replays onChildDraw on the top card to bring it
 * back, drawing on the canvas that CardRecyclerView last kept. At 5 items, or fewer than 3, the
 * listener's fragment is asked to load more matches.
 */
package com.ixsabex.sames.function.home.view.card

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ixsabex.sames.function.home.adapter.MatchAdapter
import com.ixsabex.sames.function.home.view.card.adapter.BaseAdapter
import com.ixsabex.sames.function.home.view.card.adapter.CommonViewHolder
import kotlin.math.abs

/**
 * 卡片触摸处理
 */
class CardItemTouchCallback<T>(
    adapter: MatchAdapter,
    val recyclerView: CardRecyclerView
) : ItemTouchHelper.Callback() {
    /**
     * Held as BaseAdapter<*> so that onSwiped can reach dataList; the removed item is cast to T
     * without a check.
     */
    private val adapter: BaseAdapter<*> = adapter

    var listener:OnSwipeListener<T>?=null

    companion object{
        const val SWIPE_NONE=0
    }

    /**
     * Return animation for a swipe that is not removed; no new one is built while this one has
     * started.
     */
    private var animator:ValueAnimator?=null

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Only left and right swipes are offered, and only under CardLayoutManager; drag flags are
        // 0, so no card can be dragged.
        val swipeFlags=if (recyclerView.layoutManager is CardLayoutManager) ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT else SWIPE_NONE
        return makeMovementFlags(0, swipeFlags)
    }

    /**
     * Horizontal offset measured in quarters of the list width, clamped to -1..1.
     */
    private var swipeRatio=0f
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Undoes the tilt set in onChildDraw so that a reused view does not keep it.
        viewHolder.itemView.rotation =0f
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // super moves the card by dX and dY; the code below adds only the tilt and the scaling.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        val itemView = viewHolder.itemView
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Example: with a width of 1000, dX 125 gives 125 / 250 = 0.5, and dX 400 gives 1.6,
            // which is clamped to 1.
            swipeRatio=dX / (recyclerView.width * 0.25f)
            if (swipeRatio > 1f || swipeRatio < -1f) {
                swipeRatio = if (swipeRatio > 1f) 1f else -1f
            }
            // The tilt is at most 6 degrees either way.
            itemView.rotation = swipeRatio * 6
            val childCount=recyclerView.childCount
            // Cards below the dragged one grow towards the next scale step as it moves away
            if (childCount > 3) {
                // CardLayoutManager adds the top card last, so the last child is the one being
                // swiped. Index 0 is skipped because the fourth card already shares the third
                // card's scale. With 4 children, index 1 rests at 0.8 and index 2 at 0.9; at full
                // ratio they reach 0.9 and 1.0.
                for (index in 1 until childCount - 1) {
                    val child = recyclerView.getChildAt(index)
                    val baseScale = 1 - (childCount - index - 1) * 0.1f
                    child.scaleX = abs(swipeRatio) * 0.1f + baseScale
                    child.scaleY = abs(swipeRatio) * 0.1f + baseScale
                }
            }else{
                // With 3 or fewer children, every card except the top one grows; for example, with
                // 3 children and a ratio of 0.5, index 0 goes from 0.8 to 0.85.
                for (index in 0 until childCount - 1) {
                    val child = recyclerView.getChildAt(index)
                    val baseScale = 1 - (childCount - index - 1) * 0.1f
                    child.scaleX = abs(swipeRatio) * 0.1f + baseScale
                    child.scaleY = abs(swipeRatio) * 0.1f + baseScale
                }
            }
            // 4: swiping left, 5: swiping right, 6: not swiping
            if(swipeRatio!=0f){
                listener?.onSwiping(viewHolder,swipeRatio,if(swipeRatio<0) 4 else 5)
            }else{
                listener?.onSwiping(viewHolder,swipeRatio,6)
            }
        }
    }


    override fun isItemViewSwipeEnabled(): Boolean {
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position=viewHolder.adapterPosition
        // When the holder has no adapter position, the list is only redrawn and nothing is
        // reported.
        if(position==RecyclerView.NO_POSITION){
            adapter.notifyDataSetChanged()
        }else{
            // 1: swiped left, 2: swiped right, 3: swiped down
            val flag=when(direction){
                ItemTouchHelper.DOWN->3
                ItemTouchHelper.RIGHT->2
                else->1
            }
            val data=if(position<adapter.dataList.size) adapter.dataList[position] else null
            val hasSwipeListener = listener != null
            // A down swipe is never removed, even with a listener; it falls through to the return
            // animation.
            if (hasSwipeListener && flag != 3) {
                // The item is removed before the notify call, so the count passed to the listener
                // already leaves it out.
                val removed=adapter.dataList.removeAt(position)
                adapter.notifyDataSetChanged()
                listener?.onSwiped(removed as T?, adapter.itemCount, viewHolder as CommonViewHolder, flag)
            }else{
                if(flag==3){
                    // Skipped while an earlier return animation has started.
                    if(animator?.isStarted!=true){
                        // This is the canvas from the last onDraw; if the list has not drawn yet,
                        // no animation runs.
                        val canvas=recyclerView.getCanvas()
                        if(canvas!=null){
                            val oViewHolder=recyclerView.findViewHolderForAdapterPosition(0)
                            if(oViewHolder!=null){
                                // dY runs from the full height to 0 through onChildDraw, so the
                                // card comes back up from below with an overshoot; dX stays 0, so
                                // the tilt and scaling stay at rest.
                                animator=ValueAnimator.ofFloat(recyclerView.height.toFloat(),0f)
                                animator?.interpolator=OvershootInterpolator()
                                animator?.duration=300
                                animator!!.addUpdateListener { animation ->
                                    onChildDraw(canvas, recyclerView, oViewHolder, 0f, animation.animatedValue as Float, ItemTouchHelper.ACTION_STATE_SWIPE, true)
                                }
                                animator!!.addListener(object:AnimatorListenerAdapter(){
                                    override fun onAnimationEnd(animation: Animator) {
                                        super.onAnimationEnd(animation)
                                        // After the return, the list is redrawn and clearView
                                        // resets the rotation and the helper's own state on the
                                        // card.
                                        adapter.notifyDataSetChanged()
                                        clearView(recyclerView,oViewHolder)
                                    }
                                })
                                animator!!.start()
                            }
                        }
                    }
                }else{
                    if(animator?.isStarted!=true){
                        val canvas=recyclerView.getCanvas()
                        if(canvas!=null){
                            val oViewHolder=recyclerView.findViewHolderForAdapterPosition(0)
                            if(oViewHolder!=null){
                                when(flag){
                                    1->{
                                        // On a left swipe, dX runs from minus the width to 0, so
                                        // the card comes back from the left while its tilt and the
                                        // scaling under it shrink.
                                        animator=ValueAnimator.ofFloat(-recyclerView.width.toFloat(),0f)
                                    }

                                    2->{
                                        animator=ValueAnimator.ofFloat(recyclerView.width.toFloat(),0f)
                                    }

                                    else->{
                                        throw IllegalStateException("flag must be one of SWIPING_LEFT or SWIPING_RIGHT")
                                    }
                                }
                                animator?.duration=300
                                animator?.addUpdateListener { animation ->
                                    onChildDraw(canvas, recyclerView, oViewHolder, animation.animatedValue as Float, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true)
                                }
                                animator?.interpolator=AccelerateDecelerateInterpolator()
                                animator?.addListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        super.onAnimationEnd(animation)
                                        adapter.notifyDataSetChanged()
                                        clearView(recyclerView, oViewHolder)
                                    }
                                })
                                animator?.start()
                            }
                        }
                    }

                }
            }
            // Example: after a removal that leaves 5 items, or 0, 1 or 2 items, more matches are
            // requested; at 3 or 4 items nothing is loaded.
            if(adapter.itemCount==5||adapter.itemCount<3){
                listener?.getFragment()?.loadMatches(false)
            }
        }
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // A swipe counts once the card has moved a quarter of its width; swipeRatio reaches ±1 at
        // a quarter of the list width.
        return 0.25f
    }


    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Moves are never accepted; cards can only be swiped away.
        return false
    }

}
