/*
 * Handles keyboard action keys on the comment input. For done, go, next, send or search, non-blank
 * text is trimmed and passed to the layout's onEditCompleteListener, then the field is cleared.
 */
package ui.comment

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.ixsabex.sames.function.dynamic.view.CommentInputLayout

/**
 * 输入监听
 */
class CommentEditorActionListener(private val inputLayout: CommentInputLayout) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(
        textView: TextView,
        actionId: Int,
        keyEvent: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE ||
            actionId == EditorInfo.IME_ACTION_GO ||
            actionId == EditorInfo.IME_ACTION_NEXT ||
            actionId == EditorInfo.IME_ACTION_SEND ||
            actionId == EditorInfo.IME_ACTION_SEARCH
        ) {
            val trimmedText = textView.text.trim()
            // Blank or whitespace-only input is left in place and not sent.
            if (trimmedText.isNotEmpty()) {
                if (inputLayout.onEditCompleteListener != null) {
                    inputLayout.onEditCompleteListener?.onComplete(textView.text.trim().toString())
                }
                textView.editableText.clear()
            }
        }
        // Every action is consumed, including unlisted ones, so the keyboard's default handling
        // never runs.
        return true
    }
}
