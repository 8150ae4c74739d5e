package com.ixsabex.sames.view.wheel.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.ixsabex.sames.R

/**
 * A date picker laid over the activity: a dimmed layer (outmost_container) with the wheels and
 * Cancel / OK at the bottom. OK reports the date and the age it gives today.
 */
class TimePickerView(private val context: Context) {
    interface OnTimeSelectListener {
        fun onTimeSelect(age: Int, time: String?)
    }

    val contentContainer: ViewGroup =
        LayoutInflater.from(context).inflate(R.layout.layout_picker_view_base, null) as ViewGroup
    val wheelTime: WheelTime
    private var listener: OnTimeSelectListener? = null

    /**
     * For the dimmed layer: a touch there closes the picker.
     */
    val onCancelableTouchListener = View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            dismiss()
        }
        true
    }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_picker_time, contentContainer.findViewById(R.id.content_container))
        wheelTime = WheelTime(contentContainer)
        contentContainer.findViewById<View>(R.id.btnCancel).setOnClickListener { dismiss() }
        contentContainer.findViewById<View>(R.id.btnSubmit).setOnClickListener {
            listener?.onTimeSelect(wheelTime.age, wheelTime.time)
            dismiss()
        }
    }

    fun setOnTimeSelectListener(listener: OnTimeSelectListener?) {
        this.listener = listener
    }

    /**
     * Shows the picker with the given yyyy-MM-dd date selected.
     */
    fun show(date: String?) {
        wheelTime.setDate(date)
        if (contentContainer.parent == null) {
            (context as Activity).findViewById<ViewGroup>(android.R.id.content).addView(contentContainer)
        }
    }

    fun dismiss() {
        (contentContainer.parent as? ViewGroup)?.removeView(contentContainer)
    }
}
