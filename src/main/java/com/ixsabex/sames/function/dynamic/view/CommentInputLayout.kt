/*
 * Custom ConstraintLayout that hosts a comment entry field. On construction it inflates
 * comment_input_layout, adds that root to itself and hands editTv's editor actions to a
 * CommentEditorActionListener built around this view. Callers then set account, an
 * OnEditCompleteListener and a hint. The listener is cleared on detach, so it must be set again
 * after the view is reattached.
 */
package com.ixsabex.sames.function.dynamic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.CommentInputLayoutBinding
import com.ixsabex.sames.utils.ResourceUtil
import ui.comment.CommentEditorActionListener

class CommentInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var dataBinding: CommentInputLayoutBinding
    var replyNickName: String
    lateinit var account: String
    var onEditCompleteListener: OnEditCompleteListener? = null

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    init {
        replyNickName = ""
        // The layout is inflated with attachToRoot false and then added by hand, so the binding
        // wraps the inflated root and not this layout.
        dataBinding = CommentInputLayoutBinding
            .bind(LayoutInflater.from(context).inflate(R.layout.comment_input_layout, this, false))
        addView(dataBinding.root)
        dataBinding.editTv.setOnEditorActionListener(
            CommentEditorActionListener(
                this
            )
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the reference here stops this view holding whatever the listener captures after
        // it leaves the window.
        onEditCompleteListener = null
    }

    fun setEditCompleteListener(onEditCompleteListener: OnEditCompleteListener) {
        this.onEditCompleteListener = onEditCompleteListener
    }

    fun setHint(replyNickName: String) {
        if (replyNickName.isNotEmpty()) {
            // A nonempty name gives the reply prefix followed directly by the name, with no
            // separator added here; an empty name falls back to the generic hint. The
            // replyNickName field is left unchanged.
            dataBinding.editTv.hint = ResourceUtil.getStringById(R.string.string_reply) +replyNickName
        } else {
            dataBinding.editTv.hint = ResourceUtil.getStringById(R.string.string_comment_input_hint)
        }

    }

    /**
     * A fun interface, so callers may pass a Kotlin lambda that receives the finished text.
     */
    fun interface OnEditCompleteListener {
        fun onComplete(text: String)
    }
}
