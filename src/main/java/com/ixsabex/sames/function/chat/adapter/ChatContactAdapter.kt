/*
 * Feeds a ViewPager2 two fixed pages, NotifyMsgFragment at position 0 and ChatListFragment at
 * position 1, each built once with an empty arguments Bundle.
 */
package com.ixsabex.sames.function.chat.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixsabex.sames.function.chat.ChatListFragment
import com.ixsabex.sames.function.chat.NotifyMsgFragment

class ChatContactAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * createFragment returns these same instances, so only positions 0 and 1 are valid and any
     * other index throws.
     */
    val fragments: Array<Fragment> = arrayOf(
        NotifyMsgFragment().apply { arguments = Bundle() },
        ChatListFragment().apply { arguments = Bundle() }
    )

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
