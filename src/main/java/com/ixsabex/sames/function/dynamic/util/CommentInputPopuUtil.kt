/*
 * Shows a comment input as an overlay on the activity's content frame: a full-screen wrapper
 * holding a CommentInputLayout pinned to the bottom, with focus and the keyboard on its edit text.
 * The overlay removes itself on completion, after which the caller's listener gets the text. It
 * also removes itself on a tap outside, and then the listener is not called.
 */
package com.ixsabex.sames.function.dynamic.util

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ixsabex.sames.function.dynamic.view.CommentInputLayout
import com.star.common.utils.KeyBoardUtils

object CommentInputPopuUtil {

    fun show(
        activity: Activity,
        listener: CommentInputLayout.OnEditCompleteListener,
        replyNickName: String
    ): CommentInputLayout {
        // android.R.id.content is the activity's content container, so anything added here stacks
        // above the current screen.
        val rootLayout = activity.findViewById<FrameLayout>(android.R.id.content)

        val commentLayout = CommentInputLayout(activity)
        // replyNickName is passed as the input's hint.
        commentLayout.setHint(replyNickName)

        // The wrapper fills the screen, so taps outside the input land on it and close the
        // overlay.
        val inputWrapper = FrameLayout(activity)

        val inputParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        inputParams.gravity = Gravity.BOTTOM
        commentLayout.layoutParams = inputParams

        inputWrapper.addView(commentLayout)

        rootLayout.addView(
            inputWrapper, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val editText = commentLayout.dataBinding.editTv
        // Focus is requested before the keyboard is shown, so the keyboard targets this field.
        editText.requestFocus()
        KeyBoardUtils.showInput(editText.context, editText)

        // The caller's listener is wrapped, so the keyboard is closed and the overlay removed
        // before the text is delivered.
        commentLayout.setEditCompleteListener(object : CommentInputLayout.OnEditCompleteListener {
            override fun onComplete(text: String) {
                KeyBoardUtils.closeKeybord(editText, activity)
                rootLayout.removeView(inputWrapper)
                listener.onComplete(text)
            }
        })

        // Tapping outside the input closes it
        inputWrapper.setOnClickListener {
            KeyBoardUtils.closeKeybord(editText, activity)
            rootLayout.removeView(inputWrapper)
        }

        return commentLayout
    }
}
