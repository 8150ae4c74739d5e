/*
 * Feeds a ViewPager2 from a fixed array that holds a single ArticleFragment with an empty argument
 * Bundle. The page count follows the array size, and createFragment returns the pre-built instance
 * stored at each position.
 */
package com.ixsabex.sames.function.read.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixsabex.sames.function.read.ArticleFragment

class ReadContactAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    val fragments = arrayOf<Fragment>(
        ArticleFragment().apply {
            arguments = Bundle()
        }
    )
    override fun getItemCount(): Int {
        return fragments.size
    }
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
