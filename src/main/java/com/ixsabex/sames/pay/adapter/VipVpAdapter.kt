/*
 * Feeds a ViewPager with pages of up to four privilege icons and titles, and can rotate them
 * automatically. pages holds the content, with one inner list per page. The count is reported as
 * Int.MAX_VALUE so the pager can keep moving forward, and each requested position is folded back
 * onto pages by modulo. autoScrollHandler runs on the main looper: message 1 advances the pager by
 * one and reposts itself after 3000 ms, and message 2 drops all pending messages, ending the
 * cycle. Each page is inflated fresh and removed again in destroyItem.
 */
package com.ixsabex.sames.pay.adapter

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.VipPrivilegeInfo

class VipVpAdapter(val viewPager: ViewPager) : PagerAdapter() {

    /**
     * Fixed to true, so getCount and instantiateItem always take the looping branch.
     */
    val loopEnabled = true
    /**
     * Each inner list fills one page. pages must hold at least one entry before the pager asks for
     * views, because the looping modulo divides by pages.size.
     */
    val pages = ArrayList<List<VipPrivilegeInfo>>()
    var currentPosition: Long = 0

    var autoScrollHandler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // Reads the pager's actual item first, so a manual swipe in between is
                    // continued from rather than overwritten.
                    currentPosition = viewPager.currentItem.toLong()
                    currentPosition += 1
                    viewPager.currentItem = currentPosition.toInt()
                    this.sendEmptyMessageDelayed(1, 3000)
                }
                // A null token removes every pending message, including the queued what=1 repost.
                2 -> this.removeCallbacksAndMessages(null)
            }
        }
    }

    override fun getCount(): Int {
        return if (loopEnabled) Int.MAX_VALUE else pages.size
    }

    /**
     * instantiateItem returns the page root itself as the key object, so a view matches only when
     * it is that same object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * Inflated without a parent so the root can be added to container explicitly below, as
     * PagerAdapter requires.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = LayoutInflater.from(container.context)
            .inflate(R.layout.dialog_vip_pager_item, null, false)

        // Every child view is required; report the first missing one by its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val ivIcon1 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_icon1) ?: missingView(R.id.iv_icon1)
        val ivIcon2 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_icon2) ?: missingView(R.id.iv_icon2)
        val ivIcon3 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_icon3) ?: missingView(R.id.iv_icon3)
        val ivIcon4 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_icon4) ?: missingView(R.id.iv_icon4)
        val tvTitle1 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title1) ?: missingView(R.id.tv_title1)
        val tvTitle2 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title2) ?: missingView(R.id.tv_title2)
        val tvTitle3 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title3) ?: missingView(R.id.tv_title3)
        val tvTitle4 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title4) ?: missingView(R.id.tv_title4)
        val root = view as ConstraintLayout

        // Maps the virtual position onto a real page: with 3 pages, position 7 gives 7 % 3 = 1,
        // the second page.
        val realPosition = if (loopEnabled) position % pages.size else position
        val pageData = pages[realPosition]

        // Sizes 1 to 3 fill that many slots and hide the rest as INVISIBLE, so those slots keep
        // their space in the layout. Any other size fills all four slots, so entries past the
        // fourth are not shown and an empty list fails at pageData[0].
        when (pageData.size) {
            1 -> {
                ivIcon1.visibility = View.VISIBLE
                tvTitle2.visibility = View.VISIBLE

                ivIcon2.visibility = View.INVISIBLE
                tvTitle2.visibility = View.INVISIBLE
                ivIcon3.visibility = View.INVISIBLE
                tvTitle3.visibility = View.INVISIBLE
                ivIcon4.visibility = View.INVISIBLE
                tvTitle4.visibility = View.INVISIBLE

                ivIcon1.setImageResource(pageData[0].img)
                tvTitle1.text = pageData[0].title
            }
            2 -> {
                ivIcon1.visibility = View.VISIBLE
                tvTitle2.visibility = View.VISIBLE
                ivIcon2.visibility = View.VISIBLE
                tvTitle2.visibility = View.VISIBLE

                ivIcon3.visibility = View.INVISIBLE
                tvTitle3.visibility = View.INVISIBLE
                ivIcon4.visibility = View.INVISIBLE
                tvTitle4.visibility = View.INVISIBLE

                ivIcon1.setImageResource(pageData[0].img)
                tvTitle1.text = pageData[0].title
                ivIcon2.setImageResource(pageData[1].img)
                tvTitle2.text = pageData[1].title
            }
            3 -> {
                ivIcon1.visibility = View.VISIBLE
                tvTitle2.visibility = View.VISIBLE
                ivIcon2.visibility = View.VISIBLE
                tvTitle2.visibility = View.VISIBLE
                ivIcon3.visibility = View.VISIBLE
                tvTitle3.visibility = View.VISIBLE

                ivIcon1.setImageResource(pageData[0].img)
                tvTitle1.text = pageData[0].title
                ivIcon2.setImageResource(pageData[1].img)
                tvTitle2.text = pageData[1].title
                ivIcon3.setImageResource(pageData[2].img)
                tvTitle3.text = pageData[2].title

                ivIcon4.visibility = View.INVISIBLE
                tvTitle4.visibility = View.INVISIBLE
            }
            else -> {
                ivIcon1.visibility = View.VISIBLE
                tvTitle2.visibility = View.VISIBLE
                ivIcon2.visibility = View.VISIBLE
                tvTitle2.visibility = View.VISIBLE
                ivIcon3.visibility = View.VISIBLE
                tvTitle3.visibility = View.VISIBLE
                ivIcon4.visibility = View.VISIBLE
                tvTitle4.visibility = View.VISIBLE

                ivIcon1.setImageResource(pageData[0].img)
                tvTitle1.text = pageData[0].title
                ivIcon2.setImageResource(pageData[1].img)
                tvTitle2.text = pageData[1].title
                ivIcon3.setImageResource(pageData[2].img)
                tvTitle3.text = pageData[2].title
                ivIcon4.setImageResource(pageData[3].img)
                tvTitle4.text = pageData[3].title
            }
        }
        container.addView(root)
        return root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is the root returned by instantiateItem, so the cast to View holds.
        container.removeView(`object` as View)
    }
}
