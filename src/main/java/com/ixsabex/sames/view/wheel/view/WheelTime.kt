package com.ixsabex.sames.view.wheel.view

import android.view.View
import com.ixsabex.sames.R
import com.ixsabex.sames.view.wheel.WheelView
import com.ixsabex.sames.view.wheel.adapter.NumericWheelAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The year, month and day wheels of a TimePickerView. Years run from startYear to endYear; the day
 * wheel follows the month's length.
 */
class WheelTime(view: View) : WheelView.OnItemSelectedListener {
    var startYear = 1900
    var endYear = 2100
    val wvYear: WheelView = view.findViewById(R.id.year)
    val wvMonth: WheelView = view.findViewById(R.id.month)
    val wvDay: WheelView = view.findViewById(R.id.day)

    init {
        wvMonth.setAdapter(NumericWheelAdapter(1, 12))
        wvYear.setOnItemSelectedListener(this)
        wvMonth.setOnItemSelectedListener(this)
    }

    /**
     * Selects a yyyy-MM-dd date (today when it does not parse); the year is held inside the range.
     */
    fun setDate(date: String?) {
        val calendar = Calendar.getInstance()
        try {
            calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date ?: "")!!
        } catch (e: Exception) {
        }
        wvYear.setAdapter(NumericWheelAdapter(startYear, endYear))
        wvYear.setCurrentItem(calendar.get(Calendar.YEAR) - startYear)
        wvMonth.setCurrentItem(calendar.get(Calendar.MONTH))
        onItemSelected(0)
        wvDay.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1)
    }

    /**
     * A new year or month gives the day wheel that month's days.
     */
    override fun onItemSelected(index: Int) {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(startYear + wvYear.currentItem, wvMonth.currentItem, 1)
        wvDay.setAdapter(NumericWheelAdapter(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
    }

    /**
     * The selected date as yyyy-MM-dd.
     */
    val time: String
        get() = String.format(
            Locale.US, "%04d-%02d-%02d",
            startYear + wvYear.currentItem, wvMonth.currentItem + 1, wvDay.currentItem + 1
        )

    /**
     * Whole years from the selected date to today.
     */
    val age: Int
        get() {
            val today = Calendar.getInstance()
            val month = wvMonth.currentItem
            val day = wvDay.currentItem + 1
            var age = today.get(Calendar.YEAR) - (startYear + wvYear.currentItem)
            if (today.get(Calendar.MONTH) < month ||
                (today.get(Calendar.MONTH) == month && today.get(Calendar.DAY_OF_MONTH) < day)
            ) {
                age--
            }
            return age
        }
}
