package com.ixsabex.sames.view.wheel.adapter

/**
 * Ages for the age wheel; position 0 is 17, as SelectAgeDialog counts (age - 17).
 */
class PageRegisterAgeAdapter : NumericWheelAdapter(17, 100)
