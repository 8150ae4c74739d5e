/*
 * Animates cards entering and leaving the list through the add and remove steps of
 * BaseItemAnimator, whose listener classes finish each animation. Only the card at adapter
 * position 0 slides in from off screen. Other cards animate in place after a delay that grows with
 * their position.
 */
package com.ixsabex.sames.function.home.view.card

import android.view.animation.OvershootInterpolator
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * 卡片动画
 */
class CardItemAnimator : BaseItemAnimator() {

    /**
     * Overshoot tension for both add animations; a higher value swings the card further past its
     * resting place before it settles.
     */
    private val tension = 2f

    init {
        moveDuration = 300
        addDuration = 300
        removeDuration = 300
        changeDuration = 300
    }

    override fun preAnimateAddImpl(holder: RecyclerView.ViewHolder) {
        // Only the top card is moved one root-view width to the left, so that animateAddImpl can
        // slide it back to 0.
        if (holder.adapterPosition == 0) {
            holder.itemView.translationX = -holder.itemView.rootView.width.toFloat()
        }
    }

    override fun animateAddImpl(holder: RecyclerView.ViewHolder) {
        if (holder.adapterPosition == 0) {
            val vpa = ViewCompat.animate(holder.itemView)
                .translationX(0f)
                .setDuration(addDuration)
                .setListener(DefaultAddVpaListener(holder))
                .setInterpolator(OvershootInterpolator(tension))
            // The position is 0 in this branch, so the start delay here is always 0.
            vpa.setStartDelay(Math.abs(holder.adapterPosition * addDuration / 4)).start()
        } else {
            val vpa = ViewCompat.animate(holder.itemView)
                .setDuration(addDuration)
                .setListener(DefaultAddVpaListener(holder))
                .setInterpolator(OvershootInterpolator(tension))
            // Each position waits a quarter of addDuration longer; for example, position 2 waits 2
            // * 300 / 4 = 150 ms.
            vpa.setStartDelay(Math.abs(holder.adapterPosition * addDuration / 4)).start()
        }
    }

    override fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
        val oVpa = ViewCompat.animate(holder.itemView)
            .setDuration(removeDuration)
            .setListener(DefaultRemoveVpaListener(holder))
        // The delay is based on oldPosition, the place the card held before the change, with a
        // quarter of removeDuration per step.
        oVpa.setStartDelay(Math.abs(holder.oldPosition * removeDuration / 4)).start()
    }
}
