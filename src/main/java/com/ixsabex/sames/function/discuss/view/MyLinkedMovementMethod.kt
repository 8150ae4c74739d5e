/*
 * Lets only touches on a ClickableSpan act, for example the expand or collapse label in a comment.
 * Other touches return false so the row can handle them. A press selects the span's text, and a
 * lift runs its onClick.
 */
package com.ixsabex.sames.function.discuss.view

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Link movement that takes only touches on a ClickableSpan (the expand/collapse label); any other
 * touch is left to the comment row.
 */
class MyLinkedMovementMethod : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        // Gestures other than press and lift, such as moves and cancels, keep the standard link
        // handling.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return super.onTouchEvent(widget, buffer, event)
        }
        // If the text has not been laid out yet there is nothing to hit-test, so the touch is
        // declined.
        val layout = widget.layout ?: return false
        // Converts the touch to layout coordinates. For example, x=50 with totalPaddingLeft 12 and
        // scrollX 0 gives 38.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
        val links = buffer.getSpans(offset, offset, ClickableSpan::class.java)
        // A touch off any link clears the selection left by an earlier press, then passes the
        // touch on.
        if (links.isEmpty()) {
            Selection.removeSelection(buffer)
            return false
        }
        if (action == MotionEvent.ACTION_UP) {
            // Only the first span at the offset is clicked when spans overlap.
            links[0].onClick(widget)
        } else {
            Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]))
        }
        return true
    }

    companion object {
        var instance: MyLinkedMovementMethod? = null
    }
}
