package com.ixsabex.sames.function.me

import com.ixsabex.sames.function.me.adapter.LikeMeAdapter

/**
 * Item listener of the LikeMeActivity list; the row clicks reach the activity through it.
 */
class LikeMeItemListener(val activity: LikeMeActivity) : LikeMeAdapter.ItemClickListener
