package com.ixsabex.sames.function.home.view

import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import java.util.Locale

/**
 * Drives HomeSwipeWidget's slideView: with progress 0.5 and slideDistance 200 it is half faded and
 * moved 100 px towards the start side (left in LTR, right in RTL).
 */
class HomeSwipeUpdateListener(private val widget: HomeSwipeWidget) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Float
        widget.mBinding.slideView.alpha = 1f - progress
        val isRtl = (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL)
        val linearProgress = progress * widget.slideDistance
        widget.mBinding.slideView.translationX = (if (!isRtl) -linearProgress else linearProgress)
    }
}
