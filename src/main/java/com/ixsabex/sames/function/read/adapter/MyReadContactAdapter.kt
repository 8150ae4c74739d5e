/*
 * Supplies a ViewPager2 with two pages: recently read at position 0 and the collection at position
 * 1.
 */
package com.ixsabex.sames.function.read.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixsabex.sames.function.read.MyCollectionFragment
import com.ixsabex.sames.function.read.RecentlyReadFragment

class MyReadContactAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Built once, each with an empty arguments Bundle. createFragment returns these same
     * instances, and getItemCount follows the array's size of two.
     */
    val fragments = arrayOf<Fragment>(
        RecentlyReadFragment().apply {
            val args = Bundle()
            arguments = args
        },
        MyCollectionFragment().apply {
            val args = Bundle()
            arguments = args
        }
    )

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

}
