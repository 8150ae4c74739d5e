/*
 * Builds the read page from a ViewPager2 filled by ReadContactAdapter and a TabLayout with one
 * custom tab view. Selecting a tab moves the pager and recolors the titles, and changing the page
 * selects the matching tab, so the two stay in step both ways. The person icon opens
 * MyArticleActivity.
 */
package com.ixsabex.sames.function.read

import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import androidx.viewpager2.widget.ViewPager2
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.FragmentReadBinding
import com.ixsabex.sames.function.read.adapter.ReadContactAdapter
import com.ixsabex.sames.function.read.model.ReadModel
import com.ixsabex.sames.utils.ResourceUtil
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider

class ReadFragment : BaseF<FragmentReadBinding>() {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    // ViewPager 的适配器
    private var contactAdapter: ReadContactAdapter? = null
    /**
     * Index of the page to show. onPageSelected updates it, and the end of initViews uses it to
     * pick the starting tab and page.
     */
    private var selectedTab: Int = 0
    override fun getContentViewId(): Int = R.layout.fragment_read
    override fun initDataObserver() {
        ModelProvider.getModel(this, ReadModel::class.java)
    }

    override fun initEvents() {
        mBinding.ivMe.setOnClickListener {
            startActivity(Intent(requireContext(), MyArticleActivity::class.java))
        }
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        contactAdapter = activity?.let { ReadContactAdapter(it) }
        mBinding.viewPager.adapter = contactAdapter
        // Keeps every adapter page alive off screen, and falls back to 1 when there is no adapter.
        mBinding.viewPager.offscreenPageLimit = contactAdapter?.fragments?.size ?: 1
        val tabTitles = listOf(requireContext().getString(R.string.string_find));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabTitles[0]));
        // Each tab gets layout_home_tab as its custom view, with the tab text copied in. The
        // selection listeners below look for tv_tabTitle inside it. A tab without a custom view is
        // never recolored and does not switch the pager.
        for (i in 0 until mBinding.tabLayout.tabCount) {
            val tab = mBinding.tabLayout.getTabAt(i)
            tab?.let {
                val customView =
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.layout_home_tab, mBinding.tabLayout, false)
                customView.findViewById<TextView>(R.id.tv_tabTitle).text = tab.text
                it.customView = customView
            }
        }

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    it.customView?.let {
                        mBinding.viewPager.currentItem = tab.position
                        it.findViewById<TextView>(R.id.tv_tabTitle)?.setTextColor(
                            ResourceUtil.getColorById(R.color.color_222222)
                        )
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    it.customView?.let {
                        it.findViewById<TextView>(R.id.tv_tabTitle)?.setTextColor(ResourceUtil.getColorById(R.color.color_999999))
                    }
                }
            }
        })
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Swipes reach the tab bar through this callback. Selecting the tab then sets the same
            // currentItem again in onTabSelected.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectedTab = position
                mBinding.tabLayout.getTabAt(position)?.select()
            }
        })
        // TabLayout already selected the first tab when it was added, before this listener
        // existed. So select() here does not reach onTabSelected for that tab, and the next
        // statement colors its title directly.
        mBinding.tabLayout.getTabAt(selectedTab)?.let {
            it.select()
        }
        mBinding.tabLayout.getTabAt(selectedTab)?.customView?.findViewById<TextView>(R.id.tv_tabTitle)
            ?.let {
                it.setTextColor(ResourceUtil.getColorById(R.color.color_222222))
            }

        // Also lines the pager up with selectedTab, which is 0 on first creation.
        mBinding.viewPager.currentItem = selectedTab
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

}
