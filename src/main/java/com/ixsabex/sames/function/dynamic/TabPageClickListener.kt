/*
 * Routes a click to whichever owner kind selects. Kinds 0, 2 and 3, and any other value, cast obj
 * to a particular screen and move that screen's pager to position. Kind 1 instead forwards
 * position to the ProfilePreviewAdapter's select listener. The cast runs only when the click
 * happens, so an obj of the wrong type, or null, throws at that moment rather than at
 * construction.
 */
package com.ixsabex.sames.function.dynamic

import android.view.View
import com.ixsabex.sames.function.dynamic.adapter.ProfilePreviewAdapter
import com.ixsabex.sames.function.edit.TagActivity
import com.ixsabex.sames.function.me.MeFragment
import com.ixsabex.sames.function.read.MyArticleActivity

// kind picks the owner held in obj; position is the page or item that was clicked
class TabPageClickListener(val position: Int, val kind: Int, val obj: Any?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = obj as TopicActivity
                activity.mBinding.dynamicViewPager.setCurrentItem(position)
            }

            1 -> {
                val adapter = obj as ProfilePreviewAdapter
                val listener = adapter.listener
                listener?.onSelect(position)
                // Kind 1 changes no pager; when the adapter has no listener set, the click is
                // simply ignored.
                return
            }

            2 -> {
                val activity = obj as TagActivity
                activity.mBinding.viewPager.setCurrentItem(position)
            }

            3 -> {
                val fragment = obj as MeFragment
                fragment.mBinding.vpUserMine.setCurrentItem(position)
            }

            else -> {
                val activity = obj as MyArticleActivity
                activity.mBinding.vpPage.setCurrentItem(position)
            }
        }

    }


}
