/*
 * onMeasure and onLayout walk the visible children with the same row-breaking rule: tags are
 * separated by space horizontally and rows by space vertically. onMeasure sizes the layout from
 * the widest row and the total row height. onLayout places each child at the padding plus its
 * running x and y.
 */
package com.ixsabex.sames.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.ixsabex.sames.utils.DensityUtils

/**
 * Lays its children (tags) out left to right and starts a new row when the next one does not fit.
 */
class TagFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    private val space = DensityUtils.dpToPxInContext(context, 8)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An UNSPECIFIED width sets no limit, so every tag stays on one row.
        val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        var width = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // x > 0 lets a tag wider than maxWidth sit alone on a row instead of first opening an
            // empty one. With space 8, maxWidth 300 and three 100-wide tags, the third starts at x
            // 216; 216 + 100 > 300, so it wraps.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + space
                rowHeight = 0
            }
            // Counts only where a tag ends, so the gap after a row's last tag adds no width.
            width = maxOf(width, x + child.measuredWidth)
            x += child.measuredWidth + space
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        // The last row's height is added here because the loop only adds a row to y when it wraps.
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(y + rowHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Uses the width actually given and the same break rule as onMeasure.
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + space
                rowHeight = 0
            }
            child.layout(paddingLeft + x, paddingTop + y, paddingLeft + x + child.measuredWidth, paddingTop + y + child.measuredHeight)
            x += child.measuredWidth + space
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
