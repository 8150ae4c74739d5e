/*
 * Shows its content cut to collapsedMaxLine lines with a clickable expand label, or in full with a
 * clickable collapse label. setContent stores the text and lifts the line limit so the next layout
 * reveals the real line count. onMeasure reads that layout and swaps in the truncated or full
 * spannable before measuring. Tapping a label flips collapsed, whose setter requests layout and so
 * runs onMeasure again.
 */
package com.ixsabex.sames.function.discuss.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import com.ixsabex.sames.R
import com.ixsabex.sames.utils.ResourceUtil

class ExpandTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {
    private var content = ""

    /**
     * Layout is requested only on a real change; the text swap itself happens in onMeasure.
     */
    var collapsed: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    private val collapsedMaxLine: Int
    private var collapsedColor: Int = ResourceUtil.getColorById(R.color.color_999999)
    private val collapsedUnderLine: Boolean
    /**
     * Set when a layout has more lines than collapsedMaxLine. It lets the expanded branch swap in
     * the full text once, and is then cleared.
     */
    private var overflowed = false

    fun setContent(content: String?) {
        this.content = content ?: ""
        setText(content)
        //将本来可能是折叠的状态 置为正常显示 触发一次重测量 以便判断内容开合和超出行数
        setMaxLines(Int.MAX_VALUE)
        overflowed = false
        // The MyLinkedMovementMethod instance is created on first use and reused, replacing the
        // LinkMovementMethod set in init so the label spans get taps.
        if (MyLinkedMovementMethod.instance == null) {
            MyLinkedMovementMethod.instance = MyLinkedMovementMethod()
        }
        movementMethod = MyLinkedMovementMethod.instance
    }

    private class ClickableColorSpan(val color: Int, underline: Boolean, val action: () -> Unit) :
        ClickableSpan() {
        val underline: Boolean
        override fun onClick(widget: View) {
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
            ds.isUnderlineText = underline
        }

        init {
            this.underline = underline
        }
    }

    /**
     * Uses the layout from the previous pass, so the text is left unchanged while no layout
     * exists. collapsedMaxLine must be at least 1, since line collapsedMaxLine - 1 is read.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!TextUtils.isEmpty(content) && layout != null) {
            if (layout.lineCount > collapsedMaxLine) {
                overflowed = true
            }
            if (collapsed) {
                if (layout.lineCount > collapsedMaxLine) {
                    setMaxLines(collapsedMaxLine)
                    //展示..全文，但是会根据输入内容添加 固定行数
                    layout.getLineEnd(collapsedMaxLine - 1)
                    //获取最大行一行的最后一个字符的下标
                    var end = layout.getLineEnd(collapsedMaxLine - 1)
                    //如果最大行的字符数大于7，则减去7，为省略号和全文的文字留出位置
                    if (end - layout.getLineStart(collapsedMaxLine - 1) > 7) {
                        // Example: with collapsedMaxLine 3 and a third line spanning indices 40 to
                        // 60, end drops to 53 and the text keeps content[0, 53) plus the dots and
                        // label; a third line of 7 characters or fewer is kept whole.
                        end -= 7
                    }
                    val ssb = SpannableStringBuilder(content.substring(0, end))
                    ssb.append("..." + ResourceUtil.getStringById(R.string.string_expand_open))
                    // Only the last two characters of the appended text are clickable, and a click
                    // flips collapsed.
                    ssb.setSpan(
                        ClickableColorSpan(
                            collapsedColor,
                            collapsedUnderLine
                        ) { collapsed = !collapsed },
                        ssb.length - 2,
                        ssb.length,
                        SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    text = ssb
                }
            } else {  // 展开状态
                if (overflowed) {
                    setMaxLines(Int.MAX_VALUE)
                    text = allContent
                    overflowed = false
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private val allContent: SpannableStringBuilder
        get() {
            val ssb = SpannableStringBuilder(content)
            ssb.append(ResourceUtil.getStringById(R.string.string_expand_close))
            ssb.setSpan(
                ClickableColorSpan(
                    collapsedColor,
                    collapsedUnderLine
                ) { collapsed = !collapsed },
                ssb.length - 2,
                ssb.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return ssb
        }

    init {
        // Defaults are collapsed, three lines, color_999999 and no underline; the TypedArray is
        // recycled after reading, as Android requires.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView)
        collapsed = ta.getBoolean(R.styleable.ExpandTextView_collapsed, true)
        collapsedMaxLine = ta.getInt(R.styleable.ExpandTextView_collapsedMaxLine, 3)
        collapsedColor = ta.getColor(
            R.styleable.ExpandTextView_collapsedColor,
            ResourceUtil.getColorById(R.color.color_999999)
        )
        collapsedUnderLine = ta.getBoolean(R.styleable.ExpandTextView_collapsedUnderLine, false)
        ta.recycle()
        movementMethod = LinkMovementMethod.getInstance()
    }
}
