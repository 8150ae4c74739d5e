/*
 * A FrameLayout whose listener accessors hold nothing: getListener always returns null,
 * setListener ignores its argument, and OnViewClickListener declares no methods.
 */
package com.ixsabex.sames.function.home.view.card

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CardTouchViewGroup:FrameLayout {
    constructor(context: Context):this(context,null)
    constructor(context: Context,attributeSet: AttributeSet?):this(context,attributeSet,0)
    constructor(context: Context,attributeSet: AttributeSet?,defStyle:Int):super(context,attributeSet,defStyle)

    fun getListener(): OnViewClickListener? {
        return null
    }

    fun setListener(listener: OnViewClickListener?) {}

    interface OnViewClickListener
}
