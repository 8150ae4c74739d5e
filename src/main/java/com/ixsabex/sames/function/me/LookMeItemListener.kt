package com.ixsabex.sames.function.me

import com.ixsabex.sames.function.me.adapter.LookMeAdapter

/**
 * Item listener of the LookMeActivity list; the row clicks reach the activity through it.
 */
class LookMeItemListener(val activity: LookMeActivity) : LookMeAdapter.ItemClickListener
