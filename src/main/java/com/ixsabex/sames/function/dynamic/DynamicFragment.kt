/*
 * Hosts a four-tab feed screen. A TabLayout with custom title views sits over a ViewPager2 whose
 * pages come from DynamicContactAdapter, and an upload button changes its icon, label and target
 * activity with the page. Selecting a tab moves the pager and recolors the tab titles. Selecting a
 * page records currentTab, swaps the button for the fourth page and reselects the matching tab, so
 * each control keeps the other in step. currentTab is changed only by that page callback, and it
 * is what the upload click reads.
 */
package com.ixsabex.sames.function.dynamic

import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.FragmentDynamicBinding
import com.ixsabex.sames.function.dynamic.adapter.DynamicContactAdapter
import com.ixsabex.sames.function.dynamic.model.DynamicModel
import com.ixsabex.sames.utils.ResourceUtil
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider

class DynamicFragment : BaseF<FragmentDynamicBinding>() {
    private var contactAdapter: DynamicContactAdapter? = null
    /**
     * Index of the page last selected. It starts at the recommend tab and decides which activity
     * the upload button opens.
     */
    private var currentTab = DEFAULT_TAB

    override fun getContentViewId(): Int {
        return R.layout.fragment_dynamic
    }


    override fun initViews() {
        statusHeight(mBinding.line)
        // The adapter needs the host activity; if the fragment has none, this stays null and the
        // pager gets no adapter.
        contactAdapter = activity?.let { DynamicContactAdapter(it) }
        mBinding.viewPager.adapter = contactAdapter
        mBinding.viewPager.let {
            // Keeps every page alive off screen when the adapter exposes its fragments, and
            // otherwise falls back to 4, the number of tabs added below.
            it.offscreenPageLimit = contactAdapter?.fragments?.size ?: 4
        }
        val tabTitleList: List<String> = listOf<String>(
            requireContext().getString(R.string.string_recommend),
            requireContext().getString(R.string.string_newest),
            requireContext().getString(R.string.string_like),
            requireContext().getString(R.string.string_topic)
        )
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabTitleList[0]))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabTitleList[1]))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabTitleList[2]))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabTitleList[3]))
        // Each tab gets the layout_home_tab view holding its title, because the listeners below
        // recolor the tv_tabTitle inside that custom view rather than the default tab text.
        for (i in 0 until mBinding.tabLayout.tabCount) {
            val tab = mBinding.tabLayout.getTabAt(i)
            if (tab != null) {
                val tabView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.layout_home_tab, mBinding.tabLayout, false)
                val txt = tabView.findViewById<TextView>(R.id.tv_tabTitle)
                txt.text = tab.text
                tab.customView = tabView
            }
        }
        //切换
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null && tab.customView != null) {
                    mBinding.viewPager.currentItem = tab.position
                    val txtTitle = tab.customView?.findViewById(R.id.tv_tabTitle) as TextView?
                    txtTitle?.setTextColor(ResourceUtil.getColorById(R.color.color_222222))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null && tab.customView != null) {
                    val txtTitle = tab.customView?.findViewById(R.id.tv_tabTitle) as TextView?
                    txtTitle?.setTextColor(ResourceUtil.getColorById(R.color.color_999999))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //0-1-2-3|3的时候更换按钮图标
                val isTopic = position == 3
                with(mBinding.tvUpload) {
                    if (isTopic) {
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.icon_tab_topic_create, 0, 0, 0
                        )
                        text = ResourceUtil.getStringById(R.string.string_create)
                    } else {
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.icon_tab_publish_dynamic, 0, 0, 0
                        )
                        // Only this branch sets a text color; the topic branch keeps whatever
                        // color the label last had.
                        setTextColor(
                            ResourceUtil.getColorById(R.color.color_3cffa0)
                        )
                        text = ResourceUtil.getStringById(R.string.string_upload_dynamic)
                    }
                }
                currentTab = position
                // When the change came from a tab tap, this tab is already selected, so select()
                // only reaches the empty onTabReselected and the tab/pager sync stops there.
                mBinding.tabLayout.getTabAt(position)?.select()
            }
        })
        // The first tab added is selected before the listener exists, so for tab 0 select() only
        // reselects it and onTabSelected never colors it; that is why the title is colored by hand
        // next.
        mBinding.tabLayout.getTabAt(currentTab)?.select()
        val txtTitle = mBinding.tabLayout.getTabAt(
            currentTab
        )?.customView?.findViewById(R.id.tv_tabTitle) as TextView?
        txtTitle?.setTextColor(ResourceUtil.getColorById(R.color.color_222222))
        mBinding.viewPager.currentItem = currentTab
    }

    override fun initDataObserver() {
        ModelProvider.getModel(this, DynamicModel::class.java)
    }

    override fun initEvents() {
        mBinding.tvUpload.setOnClickListener {
            // currentTab 0, 1 or 2 opens PublishDynamicsActivity and 3 opens TopicCreateActivity;
            // any other value makes the click do nothing.
            when (currentTab) {
                0 -> {
                    //推荐
                    jumpTo(PublishDynamicsActivity::class.java)
                }
                1 -> {
                    //最新
                    jumpTo(PublishDynamicsActivity::class.java)
                }
                2 -> {
                    jumpTo(PublishDynamicsActivity::class.java)
                }

                3 -> {
                    jumpTo(TopicCreateActivity::class.java)
                }
            }

        }
    }

    private fun jumpTo(activity: Class<*>) {
        startActivity(Intent(requireContext(), activity))
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    //0：默认
    companion object {
        /**
         * Index of the recommend tab, the first title added.
         */
        const val DEFAULT_TAB = 0
    }
}
