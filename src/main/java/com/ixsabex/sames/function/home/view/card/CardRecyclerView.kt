/*
 * Keeps the last Canvas passed to onDraw, so that CardItemTouchCallback can replay onChildDraw
 * from a ValueAnimator outside a draw pass.
 */
package com.ixsabex.sames.function.home.view.card

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class CardRecyclerView: RecyclerView {
    private var lastCanvas:Canvas?=null
    constructor(context:Context):this(context,null)
    constructor(context: Context,attrs:AttributeSet?):this(context,attrs,0)
    constructor(context:Context,attrs:AttributeSet?,defStyle:Int):super(context,attrs,defStyle)

    /**
     * Returns null until the first onDraw call.
     */
    fun getCanvas():Canvas?=lastCanvas

    override fun onDraw(canvas: Canvas) {
        lastCanvas=canvas
        super.onDraw(canvas)
    }
}
