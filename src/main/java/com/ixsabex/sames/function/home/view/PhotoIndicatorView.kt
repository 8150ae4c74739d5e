/*
 * Draws one translucent white rounded bar per photo, then one opaque white bar whose position is
 * interpolated between previousIndex and currentIndex by fraction. selectAnimator drives fraction
 * from 0 to 1 and redraws on each frame. Callers set the indices and start the animator; setCount
 * resets both indices to 0.
 */
package com.ixsabex.sames.function.home.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.ixsabex.sames.utils.DensityUtils

/**
 * One 20dp bar per photo with 5dp between; the highlight slides from previousIndex to
 * currentIndex while selectAnimator runs.
 */
class PhotoIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var pointCount = 0
        private set
    var currentIndex = 0
    var previousIndex = 0
    private var fraction = 1f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val selectAnimator: Animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 200L
        addUpdateListener {
            fraction = it.animatedValue as Float
            invalidate()
        }
    }

    fun setCount(count: Int) {
        pointCount = count
        currentIndex = 0
        previousIndex = 0
        fraction = 1f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val dot = DensityUtils.dpToPx(20f).toFloat()
        val step = dot + DensityUtils.dpToPx(5f)
        // A radius of half the height gives each bar semicircular ends.
        val radius = height / 2f
        paint.color = 0x66FFFFFF
        for (i in 0 until pointCount) {
            canvas.drawRoundRect(i * step, 0f, i * step + dot, height.toFloat(), radius, radius, paint)
        }
        if (pointCount == 0) return
        paint.color = Color.WHITE
        // With previousIndex 1, currentIndex 3 and fraction 0.5, the highlight sits at 2 * step;
        // at fraction 1 it rests on currentIndex.
        val left = (previousIndex + (currentIndex - previousIndex) * fraction) * step
        canvas.drawRoundRect(left, 0f, left + dot, height.toFloat(), radius, radius, paint)
    }
}
