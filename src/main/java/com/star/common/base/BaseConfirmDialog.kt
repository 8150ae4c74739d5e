/*
 * Builds a confirm dialog in code. The Builder collects texts, listeners and flags, and show()
 * creates the fragment, hands it the builder and adds it to the activity's fragment manager.
 * onCreateView then lays out views from the builder's fields, adding the title, the content and
 * each button only when its text is set, and onStart sizes the window. The builder lives only in a
 * field of this fragment instance. A button tap calls its listener with this dialog before
 * dismissing it, so the listener still sees the dialog open.
 */
package com.star.common.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * A title, a text and up to two buttons. A button shows only when its text was set; a tap runs its
 * listener, then closes the dialog.
 */
class BaseConfirmDialog : DialogFragment() {

    /**
     * Gets the dialog when the right button is tapped, before the dialog closes; the left listener
     * below works the same way.
     */
    fun interface OnRightBtnClickListener {
        fun onClick(dialog: BaseConfirmDialog)
    }

    fun interface OnLeftBtnClickListener {
        fun onClick(dialog: BaseConfirmDialog)
    }

    /**
     * Set only by Builder.show, before the fragment is added; it is kept in neither arguments nor
     * saved state.
     */
    private var builder: Builder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = builder
        if (b == null) {
            // Recreated by the system without its builder: nothing to show.
            dismissAllowingStateLoss()
            return null
        }
        val context = inflater.context
        // Pixels per dp, used to turn the fixed dp sizes below into pixels; at density 2.0 the 20
        // dp padding is 40 px.
        val dp = context.resources.displayMetrics.density
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding((20 * dp).toInt(), (20 * dp).toInt(), (20 * dp).toInt(), (16 * dp).toInt())
            // White card with 12 dp corners; onStart clears the window's own background so these
            // corners show.
            background = GradientDrawable().apply { setColor(Color.WHITE); cornerRadius = 12 * dp }
        }
        // Local helper for the title and content rows: text, size in sp, colour, and 12 dp of
        // space below.
        fun text(value: CharSequence?, size: Float, color: Int) = TextView(context).apply {
            text = value
            textSize = size
            setTextColor(color)
            setPadding(0, 0, 0, (12 * dp).toInt())
        }
        // A null or empty title adds no view, so no blank gap is left at the top.
        if (!b.title.isNullOrEmpty()) {
            root.addView(text(b.title, 17f, Color.parseColor("#222222")).apply { gravity = Gravity.CENTER })
        }
        if (!b.content.isNullOrEmpty()) {
            root.addView(text(b.content, 14f, Color.parseColor("#666666")).apply {
                gravity = if (b.contentCenter) Gravity.CENTER else Gravity.START
                // Lets clickable spans in the content, such as a link inside a Spanned, respond to
                // taps.
                movementMethod = LinkMovementMethod.getInstance()
            })
        }
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // Width 0 with weight 1 gives each button an equal share of the row: one button fills it,
        // two split it in half.
        fun button(value: CharSequence, color: String, fill: Boolean, onClick: () -> Unit) = TextView(context).apply {
            text = value
            textSize = 15f
            gravity = Gravity.CENTER
            setPadding(0, (10 * dp).toInt(), 0, (10 * dp).toInt())
            setTextColor(Color.parseColor(color))
            // Only a filled button gets the green rounded background; otherwise the text sits
            // directly on the white card.
            if (fill) background = GradientDrawable().apply { setColor(Color.parseColor("#3CFFA0")); cornerRadius = 22 * dp }
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            setOnClickListener {
                onClick()
                // Runs after the listener; allowing state loss lets a tap that arrives after state
                // is saved still close the dialog without an exception.
                dismissAllowingStateLoss()
            }
        }
        // The left button is added first, so it sits on the left, in grey and never filled; inside
        // the lambda, this is the dialog.
        b.leftText?.let { buttons.addView(button(it, "#999999", false) { b.leftListener?.onClick(this) }) }
        // The right button has dark text on the green fill when rightFill is set, and green text
        // with no fill otherwise.
        b.rightText?.let { buttons.addView(button(it, if (b.rightFill) "#222222" else "#00B865", b.rightFill) { b.rightListener?.onClick(this) }) }
        // With neither button text set, the empty row is left out.
        if (buttons.childCount > 0) root.addView(buttons)
        return root
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart has shown the dialog. The transparent background lets the
        // card's corners show, and the width is 80% of the screen, so 864 px on a 1080 px wide
        // screen.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout((resources.displayMetrics.widthPixels * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Each setter returns the builder for chaining; nothing is checked until show.
     */
    class Builder {
        private var activity: FragmentActivity? = null
        internal var title: CharSequence? = null
        internal var content: CharSequence? = null
        /**
         * The content is centred unless set otherwise; the title is always centred.
         */
        internal var contentCenter = true
        internal var rightText: CharSequence? = null
        internal var leftText: CharSequence? = null
        internal var rightListener: OnRightBtnClickListener? = null
        internal var leftListener: OnLeftBtnClickListener? = null
        internal var rightFill = false
        /**
         * Copied onto the fragment's isCancelable in show.
         */
        internal var cancelable = true

        /**
         * Without an activity, show returns a dialog that is never added.
         */
        fun with(activity: FragmentActivity) = apply { this.activity = activity }

        fun setTitle(title: CharSequence?) = apply { this.title = title }

        fun setContentText(text: CharSequence?) = apply { content = text }

        fun setContentCenter(center: Boolean) = apply { contentCenter = center }

        /**
         * A null text leaves this button out, whatever listener is given.
         */
        fun setRightBtnText(text: CharSequence?, listener: OnRightBtnClickListener?) = apply {
            rightText = text
            rightListener = listener
        }

        fun setLeftBtnText(text: CharSequence?, listener: OnLeftBtnClickListener?) = apply {
            leftText = text
            leftListener = listener
        }

        /** Draws the right button filled, as the main choice. */
        fun setRightBtnFill() = apply { rightFill = true }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun show(): BaseConfirmDialog {
            val dialog = BaseConfirmDialog()
            dialog.builder = this
            dialog.setStyle(STYLE_NO_TITLE, 0)
            dialog.isCancelable = cancelable
            // No activity, so there is no manager: the dialog is returned without being shown.
            val manager = activity?.supportFragmentManager ?: return dialog
            // Committing on a destroyed manager would throw, so the add is skipped then; allowing
            // state loss lets show work after state is saved.
            if (!manager.isDestroyed) {
                manager.beginTransaction().add(dialog, "BaseConfirmDialog").commitAllowingStateLoss()
            }
            return dialog
        }
    }
}
