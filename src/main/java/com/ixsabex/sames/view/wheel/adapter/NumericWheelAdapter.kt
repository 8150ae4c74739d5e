package com.ixsabex.sames.view.wheel.adapter

/**
 * The whole numbers from minValue to maxValue, both included, as wheel items.
 */
open class NumericWheelAdapter(private val minValue: Int, private val maxValue: Int) {
    val itemsCount: Int
        get() = maxValue - minValue + 1

    fun getItem(index: Int): String = (minValue + index).toString()
}
