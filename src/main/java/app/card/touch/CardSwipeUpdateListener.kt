/*
 * Replays an animator's progress as swipe drawing: on each frame the animated Float is passed as
 * one offset to the callback's onChildDraw, and the other offset is held at zero, so the card is
 * redrawn along one axis only.
 */
package app.card.touch

import android.animation.ValueAnimator
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.ixsabex.sames.function.home.view.card.CardItemTouchCallback

/**
 * 将ValueAnimator动画执行过程中产生的每一个curValue传递给onChildDraw方法就可以了。
 * mode为0时动画值作为纵向位移，其余作为横向位移。
 */
class CardSwipeUpdateListener (
    private val callback: CardItemTouchCallback<*>,
    private val canvas: Canvas,
    private val holder: RecyclerView.ViewHolder,
    private val mode:Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(mode){
            0 -> {
                // The animator must be built with float values, or this cast throws a
                // ClassCastException; every frame passes a fixed action state of 1 and
                // isCurrentlyActive true.
                var curValue = animation!!.animatedValue as Float
                callback.onChildDraw(canvas, callback.recyclerView, holder, 0f, curValue, 1, true)
            }
            else -> {
                var curValue = animation!!.animatedValue as Float
                callback.onChildDraw(canvas, callback.recyclerView, holder, curValue, 0f, 1, true)
            }
        }
    }
}
