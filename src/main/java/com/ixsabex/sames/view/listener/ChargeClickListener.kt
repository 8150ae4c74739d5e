package com.ixsabex.sames.view.listener

/**
 * The body-metric picker's choice: fragmentId 0 is height, 1 is weight; bodyData is the picked
 * value as text.
 */
interface ChargeClickListener {
    fun onBodyMetricSelect(fragmentId: Int, bodyData: String?)
}
