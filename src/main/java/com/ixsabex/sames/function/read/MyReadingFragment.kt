/*
 * Hosts a two-tab screen, recently read and my collection, whose pages come from
 * MyReadContactAdapter inside a ViewPager2. Each tab gets a custom view whose title colour and
 * indicator show the selected state. A tab listener moves the pager and restyles the tabs, and a
 * page callback selects the matching tab, so tapping and swiping stay in sync. The create button
 * opens the article publish screen.
 */
package com.ixsabex.sames.function.read

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.FragmentMyReadingBinding
import com.ixsabex.sames.function.read.adapter.MyReadContactAdapter
import com.ixsabex.sames.function.read.model.ReadModel
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider

class MyReadingFragment : BaseF<FragmentMyReadingBinding>() {
    private val DEFAULT_VALUE = 0
    private var pagerAdapter:MyReadContactAdapter? = null
    /**
     * Index of the current page, starting at 0 (the first tab), and updated each time the pager
     * settles on a page.
     */
    private var selectedTab:Int = DEFAULT_VALUE
    override fun getContentViewId(): Int {
       return R.layout.fragment_my_reading
    }

    override fun initDataObserver() {
        ModelProvider.getModel(this, ReadModel::class.java)

    }

    override fun initEvents() {
        mBinding.tvCreate.setOnClickListener {
            ActivityUtil.startArticlePublishActivity(requireContext())
        }
    }

    override fun initViews() {
        var titlesId = arrayOf(R.string.string_article_recently_read, R.string.string_article_my_collect)
        var titles = arrayOf(
            ResourceUtil.getStringById(titlesId[0]),
            ResourceUtil.getStringById(titlesId[1])
        )
        mBinding.tabLayout.tabMode = TabLayout.MODE_FIXED
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(titles[0]))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(titles[1]))
        // With no activity the adapter stays null, and the pager is given no adapter.
        activity?.let {
            pagerAdapter = MyReadContactAdapter(it)
        }
        mBinding.viewPager.adapter = pagerAdapter
        // Keeping as many offscreen pages as there are fragments (2 if unknown) stops both tabs'
        // pages from being recreated when the user switches tabs.
        mBinding.viewPager.offscreenPageLimit = pagerAdapter?.fragments?.size ?: 2
        // Replace each tab with the custom title/indicator layout
        for (i in 0 until mBinding.tabLayout.tabCount) {
            val tabAt: TabLayout.Tab? = mBinding.tabLayout.getTabAt(i)
            tabAt?.let {
                // The custom view replaces the tab's default layout, so the tab text has to be
                // copied into it.
                var tabView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_article_tab_item, mBinding.tabLayout, false)
                val textView = tabView.findViewById<TextView>(R.id.tv_tabTitle)
                textView.text = tabAt.text
                tabAt.customView = tabView
            }
        }

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tabAt: TabLayout.Tab?) {
                tabAt?.let {
                    if(tabAt.customView != null){
                        // Setting currentItem fires onPageSelected, which selects this tab again;
                        // because it is already selected, that only reaches the empty
                        // onTabReselected, so there is no loop.
                        mBinding.viewPager.currentItem = tabAt.position
                        tabAt.customView?.findViewById<TextView>(R.id.tv_tabTitle)?.setTextColor(
                            ResourceUtil.getColorById(R.color.color_222222))
                        tabAt.customView?.findViewById<View>(R.id.view_indicator)?.visibility = View.VISIBLE
                    }
                }
            }

            override fun onTabUnselected(tabAt: TabLayout.Tab?) {
                tabAt?.let {
                    if(tabAt.customView != null){
                        tabAt.customView?.findViewById<TextView>(R.id.tv_tabTitle)?.setTextColor(
                            ResourceUtil.getColorById(R.color.color_999999))
                        tabAt.customView?.findViewById<View>(R.id.view_indicator)?.visibility = View.GONE
                    }
                }
            }

            override fun onTabReselected(tabAt: TabLayout.Tab) {
            }
        })
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    selectedTab = position
                    // Swiping selects the matching tab, which restyles it through the tab
                    // listener.
                    mBinding.tabLayout.getTabAt(selectedTab)?.select()
                }
            })
        // The first tab was already selected when it was added, before the listener existed, so
        // select() does not restyle it; its colour and indicator are therefore set by hand below.
        mBinding.tabLayout.getTabAt(selectedTab)?.select()
        mBinding.tabLayout.getTabAt(selectedTab)?.customView?.findViewById<TextView>(R.id.tv_tabTitle)
            ?.setTextColor(ResourceUtil.getColorById(R.color.color_222222))
        mBinding.tabLayout.getTabAt(selectedTab)?.customView?.findViewById<View>(R.id.view_indicator)?.visibility = View.VISIBLE
        mBinding.viewPager.currentItem = selectedTab
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

}
