/*
 * Supplies a ViewPager2 with two pages: the user's articles at position 0 and compilations at
 * position 1.
 */
package com.ixsabex.sames.function.read.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixsabex.sames.function.read.MyCenterArticleFragment
import com.ixsabex.sames.function.read.MyCenterCompilationFragment

class MyArticleCreationsAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Both fragments are built once, when the adapter is created, each with an empty arguments
     * Bundle. createFragment hands back these same instances.
     */
    val fragments = arrayOf<Fragment>(
        MyCenterArticleFragment().apply {
            val args = Bundle()
            arguments = args
        },
        MyCenterCompilationFragment().apply {
            val args = Bundle()
            arguments = args
        }
    )


    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

}
