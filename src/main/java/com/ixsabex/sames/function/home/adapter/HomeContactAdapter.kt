/*
 * Supplies a ViewPager2 with two fixed pages, the match page at position 0 and the same-city page
 * at position 1, each given an empty argument Bundle.
 */
package com.ixsabex.sames.function.home.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixsabex.sames.function.home.MatchFragment
import com.ixsabex.sames.function.home.SameCityFragment

class HomeContactAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    val fragments = arrayOf<Fragment>(
        MatchFragment().apply {
            arguments = Bundle()
        },

        SameCityFragment().apply {
            arguments = Bundle()
        }
    )

    /**
     * Hands back the instance built when the adapter was created; a position outside 0..1 throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
