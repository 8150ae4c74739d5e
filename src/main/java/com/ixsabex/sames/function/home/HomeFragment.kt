/*
 * Runs a two-page home screen: a ViewPager2 filled by HomeContactAdapter, paired with a TabLayout
 * whose tabs are built by hand in initTabTitle. initViews registers the fragment on
 * SimpleEventBus, sets up the pager and builds the tabs. Pager and tabs are then kept in step both
 * ways: a page change selects its tab, and a tab selection moves the pager. An "event_home_city"
 * event rebuilds the tabs so the second title follows the stored city, and onDestroyView removes
 * the listener that initViews added.
 */
package com.ixsabex.sames.function.home

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.FragmentHomeBinding
import com.ixsabex.sames.function.home.adapter.HomeContactAdapter
import com.ixsabex.sames.function.home.model.HomeModel
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.star.common.base.BaseF
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.permission.PermissionUtil
import com.star.common.viewmodel.ModelProvider

class HomeFragment : BaseF<FragmentHomeBinding>(), SimpleEventBus.OnEventListener {

    var contactAdapter: HomeContactAdapter? = null
    /**
     * Index of the shown page, written by onPageSelected and read when tabs are rebuilt so the
     * same tab is selected again; starts at 0.
     */
    var currentTab: Int = 0

    companion object {
        private const val defaultTab = 0
    }

    /**
     * Assigned in initViews and read in onDestroyView, so initViews must run first or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var listener: SimpleEventBus.Listener

    override fun onEvent(
        dispatcher: Any,
        eventData: SimpleEventBus.EventData
    ) {
        // Only "event_home_city" is handled; other event names are ignored.
        when (eventData.eventName) {
            "event_home_city" -> {
                initTabTitle()
            }
        }
    }

    override fun getContentViewId(): Int = R.layout.fragment_home

    override fun initViews() {

        statusHeight(mBinding.line)
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)
        contactAdapter =
            activity?.let { HomeContactAdapter(it) }

        mBinding.viewPager.adapter = contactAdapter
        // Keeps every adapter page alive off screen; if the activity was null there is no adapter
        // and the limit falls back to 2.
        mBinding.viewPager.offscreenPageLimit = contactAdapter?.fragments?.size ?: 2
        // Swiping is off, so pages change only through tab selection or setCurrentItem.
        mBinding.viewPager.isUserInputEnabled = false
        initTabTitle()
        // 监听ViewPager2页面变化
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // The reset view is visible only on page 0, the recommend tab, and is hidden on
                // every other page.
                when (position) {
                    0 -> {
                        mBinding.resetView.visibility = View.VISIBLE
                    }

                    else -> {
                        mBinding.resetView.visibility = View.GONE
                    }
                }
                // 获取TabLayout对应的Tab
                currentTab = position
                // Mirrors a page change onto the tab strip so the highlighted tab matches the
                // page.
                val tab = mBinding.tabLayout.getTabAt(currentTab)
                // 设置Tab为选中状态
                tab?.select()
            }

        })
        mBinding.viewPager.setCurrentItem(currentTab)
    }

    private fun initTabTitle() {
        mBinding.tabLayout.tabMode = TabLayout.MODE_FIXED
        var tabTitles = ""
        // The second title shows the city only when location permission is granted and "app_city"
        // holds a non-empty value, with scrollable mode for longer text; in every other case it is
        // the generic same-city string in fixed mode.
        if (PermissionUtil.hasLocationPermission()) {
            val city = DataStoreRepository.decodeString("app_city")
            if (city.isNullOrEmpty()) {
                tabTitles = requireContext().getString(R.string.string_same_city)
            } else {
                tabTitles = city
                mBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE

            }
        } else {
            tabTitles = requireContext().getString(R.string.string_same_city)
        }

        val tabTitlesList = listOf(
            requireContext().getString(R.string.string_recommend),
            tabTitles
        )
        // Clears old tabs first so a rebuild triggered by the event does not add a second pair.
        mBinding.tabLayout.removeAllTabs()
// 添加Tab标题
        mBinding.tabLayout.addTab(
            mBinding.tabLayout.newTab().setText(tabTitlesList[0])
        )
        mBinding.tabLayout.addTab(
            mBinding.tabLayout.newTab().setText(tabTitlesList[1])
        )

        // 设置Tab的自定义布局
        for (i in 0 until mBinding.tabLayout.tabCount) {
            val tab = mBinding.tabLayout.getTabAt(i)
            tab?.let {
                val inflater = LayoutInflater.from(requireContext())
                // Inflated with attachToRoot false because the tab takes the view through
                // customView.
                val customView = inflater.inflate(
                    R.layout.layout_home_tab,
                    mBinding.tabLayout,
                    false
                )
                val tabTitle: TextView = customView.findViewById(R.id.tv_tabTitle)
                tabTitle.text = tab.text
                tab.customView = customView
            }
        }

        // 设置Tab选中事件监听器
        mBinding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // Only tabs that have a custom view move the pager and get the selected
                        // color.
                        if (it.customView != null) {
                            mBinding.viewPager.setCurrentItem(it.position)

                            val tabTitle =
                                it.customView?.findViewById<TextView>(R.id.tv_tabTitle)
                            tabTitle?.setTextColor(ResourceUtil.getColorById(R.color.color_222222))

                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    when (tab) {
                        null -> {}
                        else -> {
                            if (tab.customView != null) {
                                val tabTitle =
                                    tab.customView?.findViewById<TextView>(R.id.tv_tabTitle)
                                // An unselected title is greyed so only the active tab stands out.
                                tabTitle?.setTextColor(ResourceUtil.getColorById(R.color.color_999999))
                            }
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }

            }
        )
        // Restores the selection after a rebuild and colors its title directly as well.
        mBinding.tabLayout.getTabAt(currentTab)?.select()
        mBinding.tabLayout.getTabAt(currentTab)?.customView?.findViewById<TextView>(R.id.tv_tabTitle)
            ?.setTextColor(ResourceUtil.getColorById(R.color.color_222222))
    }

    override fun initEvents() {
        mBinding.resetView.setOnClickListener(HomeClickListener(this, 1))

        // The int passed to HomeClickListener tells the views apart: 0 for the filter view, 1 for
        // the reset view.
        mBinding.filterView.setOnClickListener(HomeClickListener(this, 0))
        mBinding.resetView.setOnClickListener(HomeClickListener(this, 1))
    }

    override fun initDataObserver() {

        // Obtains HomeModel through ModelProvider with this fragment as the owner.
        ModelProvider.getModel(this, HomeModel::class.java)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters so later bus events do not rebuild tabs on a destroyed view.
        SimpleEventBus.removeListener(listener)
    }


}
