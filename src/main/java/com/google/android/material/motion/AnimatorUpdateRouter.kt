/*
 * Forwards each animation frame to one of three views, chosen by the integer given at
 * construction. Type 0 goes to a Material helper for a rounded-corner layout, and type 1 goes to
 * one for a drawer. Any other value fades and slides a home swipe widget.
 */
package com.google.android.material.motion

import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.navigation.DrawerLayoutUtils
import com.ixsabex.sames.function.home.view.HomeSwipeWidget
import java.util.Locale

class AnimatorUpdateRouter(private val target: ViewGroup, private val type: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> MaterialMainContainerBackHelper.a(
                target as ClippableRoundedCornerLayout,
                animation
            )

            1 -> DrawerLayoutUtils.a((target as DrawerLayout), animation)
            else -> {
                val swipeWidget = (target as HomeSwipeWidget)
                // Any other type must be paired with a HomeSwipeWidget and a Float animator, or
                // the casts throw. With progress 0.25 and slideDistance 200, alpha becomes 0.75
                // and translationX becomes -50 in LTR or 50 in RTL.
                val progress = animation.animatedValue as Float
                swipeWidget.mBinding.slideView.alpha = 1f - progress
                val isRtl = (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL)
                val linearProgress = progress * swipeWidget.slideDistance
                // slide to the left in LTR layouts, to the right in RTL layouts
                swipeWidget.mBinding.slideView.translationX = (if (!isRtl) -linearProgress else linearProgress)
            }
        }
    }

}
