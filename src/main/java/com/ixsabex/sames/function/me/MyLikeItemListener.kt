package com.ixsabex.sames.function.me

import com.ixsabex.sames.function.me.adapter.MyLikeAdapter

/**
 * Item listener of the MyLikeActivity list; the row clicks reach the activity through it.
 */
class MyLikeItemListener(val activity: MyLikeActivity) : MyLikeAdapter.ItemClickListener
