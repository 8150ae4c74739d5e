/*
 * Inflates the match overlay layout into itself and wires its chat and close buttons to
 * MatchStatusClickListener with codes 0 and 1. listener holds the MatchStatusListener the host
 * sets through setMatchStatusClickListener.
 */
package com.ixsabex.sames.function.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.LayoutMatchStatusBinding
import ui.match.MatchStatusClickListener

/**
 * Overlay shown when someone likes the user (or both like each other): "chat now" and "close".
 */
class MatchStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot false and added as a child in init.
     */
    val binding: LayoutMatchStatusBinding =
        LayoutMatchStatusBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_match_status, this, false))
    var listener: MatchStatusListener? = null

    init {
        addView(binding.root)
        // findViewById runs after addView, because the buttons are only found once the inflated
        // root is a child of this view.
        findViewById<View>(R.id.tv_match_chat).setOnClickListener(MatchStatusClickListener(this, 0))
        findViewById<View>(R.id.tv_match_close).setOnClickListener(MatchStatusClickListener(this, 1))
    }

    fun setMatchStatusClickListener(listener: MatchStatusListener) {
        this.listener = listener
    }

    interface MatchStatusListener
}
