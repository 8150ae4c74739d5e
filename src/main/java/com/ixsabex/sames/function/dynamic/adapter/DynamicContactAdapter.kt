/*
 * Feeds a ViewPager2 four fixed pages. The first three are DynamicDataFragment instances built
 * with no argument, then 1, then 2, and the last is a TopicFragment with an empty arguments
 * bundle.
 */
package com.ixsabex.sames.function.dynamic.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixsabex.sames.function.dynamic.DynamicDataFragment
import com.ixsabex.sames.function.dynamic.TopicFragment

class DynamicContactAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * All four fragments are built once with the adapter, and createFragment hands back the same
     * instance for a position, so valid positions are 0 to 3.
     */
    val fragments = arrayOf(
        DynamicDataFragment.newInstance(),
        DynamicDataFragment.newInstance(1),
        DynamicDataFragment.newInstance(2),
        TopicFragment().apply { arguments = Bundle() }
    )

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
