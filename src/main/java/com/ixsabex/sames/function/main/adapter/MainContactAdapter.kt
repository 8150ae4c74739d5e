/*
 * Supplies the pages of a ViewPager2 from one fixed array of fragment instances built when the
 * adapter is created, so both the page count and the fragment for each position are read straight
 * from that array.
 */
package com.ixsabex.sames.function.main.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixsabex.sames.function.chat.ChatFragment
import com.ixsabex.sames.function.dynamic.DynamicFragment
import com.ixsabex.sames.function.home.HomeFragment
import com.ixsabex.sames.function.me.MeFragment
import com.ixsabex.sames.function.read.ReadFragment

/**
 * 功能描述：主页适配器类
 */
class MainContactAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Array order is page order: position 0 is HomeFragment and position 4 is MeFragment, and each
     * one is given an empty Bundle as its arguments.
     */
    val fragments = arrayOf(
        HomeFragment().apply {
            this.arguments = Bundle() },
        DynamicFragment().apply { this.arguments = Bundle() },
        ReadFragment().apply { this.arguments = Bundle() },
        ChatFragment().apply { this.arguments = Bundle() },
        MeFragment().apply { this.arguments = Bundle() },
    )

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Returns the same prebuilt instance for a position every time; a position outside 0..4 throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

}
