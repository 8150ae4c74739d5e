/*
 * Queues add and remove requests, then runPendingAnimations moves them into running lists and
 * calls the subclass hooks. A holder leaves the lists either when a default listener sees its
 * animation end or through endAnimation. Both paths reset the view and dispatch the finish, and
 * once all four lists are empty the animator reports every animation done.
 */
package com.ixsabex.sames.function.home.view.card

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Item animator whose subclasses animate adds and removes with ViewCompat.animate; moves and
 * changes finish at once. Pending removes run before pending adds.
 */
abstract class BaseItemAnimator : SimpleItemAnimator() {
    /**
     * The pending lists hold holders queued by animateAdd or animateRemove until
     * runPendingAnimations runs. The running lists hold holders whose hook has been called but
     * which are not finished yet. isRunning is true while any of the four lists is non-empty.
     */
    private val pendingAdds = ArrayList<RecyclerView.ViewHolder>()
    private val pendingRemoves = ArrayList<RecyclerView.ViewHolder>()
    private val runningAdds = ArrayList<RecyclerView.ViewHolder>()
    private val runningRemoves = ArrayList<RecyclerView.ViewHolder>()

    open fun preAnimateAddImpl(holder: RecyclerView.ViewHolder) {}

    abstract fun animateAddImpl(holder: RecyclerView.ViewHolder)

    abstract fun animateRemoveImpl(holder: RecyclerView.ViewHolder)

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        endAnimation(holder)
        pendingRemoves.add(holder)
        return true
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        endAnimation(holder)
        preAnimateAddImpl(holder)
        pendingAdds.add(holder)
        return true
    }

    /**
     * Returning false tells RecyclerView that no runPendingAnimations call is needed for this
     * move; the holder is reported finished at once, with no animation.
     */
    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        dispatchMoveFinished(holder)
        return false
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder?,
        fromLeft: Int, fromTop: Int, toLeft: Int, toTop: Int
    ): Boolean {
        dispatchChangeFinished(oldHolder, true)
        // newHolder is finished only when it is a different holder, so an in-place change is not
        // reported twice.
        if (newHolder != null && newHolder !== oldHolder) dispatchChangeFinished(newHolder, false)
        return false
    }

    override fun runPendingAnimations() {
        // Taking copies lets the pending lists be cleared before the hooks run. A hook that ends
        // an animation, and so removes from these lists, then does not change a list being
        // iterated.
        val removes = ArrayList(pendingRemoves)
        val adds = ArrayList(pendingAdds)
        pendingRemoves.clear()
        pendingAdds.clear()
        for (holder in removes) {
            runningRemoves.add(holder)
            animateRemoveImpl(holder)
        }
        for (holder in adds) {
            runningAdds.add(holder)
            animateAddImpl(holder)
        }
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        ViewCompat.animate(item.itemView).cancel()
        // A cancelled animation that had not started yet reports nothing, so it is finished here.
        if (pendingRemoves.remove(item) || finish(item.itemView, item, runningRemoves)) dispatchRemoveFinished(item)
        // The add branch also resets the view when the holder was still pending, since
        // preAnimateAddImpl may already have changed its properties.
        if (pendingAdds.remove(item) || finish(item.itemView, item, runningAdds)) {
            clear(item.itemView)
            dispatchAddFinished(item)
        }
        dispatchFinishedWhenDone()
    }

    override fun endAnimations() {
        // Iterates a concatenated copy, because endAnimation removes from the lists being read.
        for (holder in pendingRemoves + pendingAdds + runningRemoves + runningAdds) endAnimation(holder)
    }

    override fun isRunning(): Boolean =
        pendingAdds.isNotEmpty() || pendingRemoves.isNotEmpty() ||
            runningAdds.isNotEmpty() || runningRemoves.isNotEmpty()

    private fun dispatchFinishedWhenDone() {
        if (!isRunning) dispatchAnimationsFinished()
    }

    private fun clear(view: View) {
        view.alpha = 1f
        view.scaleX = 1f
        view.scaleY = 1f
        view.translationX = 0f
        view.translationY = 0f
        view.rotation = 0f
    }

    private fun finish(view: View, holder: RecyclerView.ViewHolder, running: MutableList<RecyclerView.ViewHolder>): Boolean {
        if (!running.remove(holder)) return false
        ViewCompat.animate(view).setListener(null)
        clear(view)
        return true
    }

    inner class DefaultAddVpaListener(private val holder: RecyclerView.ViewHolder) : ViewPropertyAnimatorListener {
        override fun onAnimationStart(view: View) {
            dispatchAddStarting(holder)
        }

        override fun onAnimationEnd(view: View) {
            // finish returns false if endAnimation already took the holder off runningAdds, so the
            // add is dispatched only once.
            if (finish(view, holder, runningAdds)) dispatchAddFinished(holder)
            dispatchFinishedWhenDone()
        }

        override fun onAnimationCancel(view: View) {
            // Cancel only resets the view; the finish is dispatched by endAnimation, which is what
            // cancels.
            clear(view)
        }
    }

    inner class DefaultRemoveVpaListener(private val holder: RecyclerView.ViewHolder) : ViewPropertyAnimatorListener {
        override fun onAnimationStart(view: View) {
            dispatchRemoveStarting(holder)
        }

        override fun onAnimationEnd(view: View) {
            if (finish(view, holder, runningRemoves)) dispatchRemoveFinished(holder)
            dispatchFinishedWhenDone()
        }

        override fun onAnimationCancel(view: View) {
            clear(view)
        }
    }
}
