/*
 * Shows two lists, articles and compilations, in a two-page ViewPager2, together with read,
 * collect and comment counts and a page-level empty or error layout. initViews registers the
 * fragment on SimpleEventBus, builds two tabs with custom views and keeps the tab strip and pager
 * in step with each other. initDataObserver starts ReadModel.loadMyArticleCenter and observes its
 * result. A result either fills the counts and hands both lists to updateTabs, which writes into
 * the two child fragments' bindings, or switches to an empty or error state. A bus refresh event
 * sets refreshRequested and reloads, and the observer clears the flag once it has handled a
 * result.
 */
package com.ixsabex.sames.function.read

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.ArticleCompilationInfo
import com.ixsabex.sames.data.response.ArticleDataResponse
import com.ixsabex.sames.databinding.FragmentMyArticleCreationsBinding
import com.ixsabex.sames.function.read.adapter.MyArticleCreationsAdapter
import com.ixsabex.sames.function.read.model.ReadModel
import com.ixsabex.sames.utils.NetworkUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider

class MyArticlesCreateFragment : BaseF<FragmentMyArticleCreationsBinding>(),
    SimpleEventBus.OnEventListener{

    companion object {
        /**
         * Page the pager and tab strip start on, via currentTab.
         */
        const val DEFAULT_PAGE_INDEX = 0
    }

    /**
     * Obtained in initDataObserver; the bus handler reloads through it, so events arriving before
     * then do nothing.
     */
    var readModel: ReadModel? = null
    /**
     * Built in initViews only when the fragment has an activity; while it is null, updateTabs
     * skips both pages.
     */
    var adapter: MyArticleCreationsAdapter? = null
    /**
     * Kept so onDestroyView can unregister the same instance that initViews added.
     */
    var eventListener: SimpleEventBus.Listener? = null
    /**
     * Updated by the page callback; used to pick the tab and page at startup.
     */
    var currentTab = DEFAULT_PAGE_INDEX
    /**
     * Set by the refresh event and reset after every observed result, so it affects only the next
     * result.
     */
    var refreshRequested = false
    /**
     * Rewritten on every page change: false on page 0, true on any other page.
     */
    var isCompilationTab = true

    /**
     * Only the refresh event name is handled; any other event name falls through the when and is
     * ignored.
     */
    override fun onEvent(dispatcher: Any, event: SimpleEventBus.EventData) {
        when (event.eventName){
            "event_my_center_refresh"->{
                refreshRequested = true
                readModel?.loadMyArticleCenter()
            }
        }
    }


    /**
     * Pushes one result into both child pages. For each page it stops any running refresh or
     * load-more animation, then shows the list when data is non-empty, or an empty layout whose
     * look depends on connectivity.
     */
    fun updateTabs(
        articleData: List<ArticleDataResponse>?,
        compilationData: List<ArticleCompilationInfo>?
    ) {
        // Page 0 is handled only if it is a MyCenterArticleFragment; otherwise the article block
        // is skipped.
        val articleFragment = adapter?.fragments?.get(0)
        if (articleFragment is MyCenterArticleFragment) {
            val myCenterArticle = articleFragment
            if (myCenterArticle.mBinding.refreshLayout.isRefreshing) {
                myCenterArticle.mBinding.refreshLayout.finishRefresh()
            }
            if (myCenterArticle.mBinding.refreshLayout.isLoading) {
                myCenterArticle.mBinding.refreshLayout.finishLoadMore()
            }
            // Null and empty both lead to the empty layout. For example, an empty list while
            // online shows the no-article text with the refresh button hidden.
            if (articleData != null && articleData.size > 0) {
                myCenterArticle.mBinding.clEmpty.visibility = View.GONE
                myCenterArticle.mBinding.rvList.visibility = View.VISIBLE
                // The page gets its own mutable copy, and setData then renders it.
                myCenterArticle.articles = articleData.toMutableList()
                myCenterArticle.setData()
            } else {
                // Offline shows the network-error image with a visible refresh button; online
                // means there is simply no data, so the refresh button is hidden.
                if (!NetworkUtil.isNetworkAvailable()) {
                    myCenterArticle.mBinding.ivEmpty
                        .setImageResource(R.drawable.ic_empty_layout_net_error)

                    myCenterArticle.mBinding.tvEmpty
                        .setText(ResourceUtil.getStringById(R.string.string_empty_not_net))

                    myCenterArticle.mBinding.tvEmptyRefresh
                        .setText(ResourceUtil.getStringById(R.string.string_refresh))

                    myCenterArticle.mBinding.tvEmptyRefresh
                        .visibility = View.VISIBLE

                } else {
                    myCenterArticle.mBinding.ivEmpty
                        .setImageResource(R.drawable.ic_empty_layout_date_error)

                    myCenterArticle.mBinding.tvEmpty
                        .setText(ResourceUtil.getStringById(R.string.string_empty_not_article_create_data))

                    myCenterArticle.mBinding.tvEmptyRefresh
                        .visibility = View.GONE
                }

                myCenterArticle.mBinding.clEmpty.visibility = View.VISIBLE
                myCenterArticle.mBinding.rvList.visibility = View.GONE
            }
        }

        // Same steps for page 1, with the compilation-specific empty text.
        val compilationFragment = adapter?.fragments?.get(1)
        if (compilationFragment is MyCenterCompilationFragment) {
            val myCenterCompilation = compilationFragment
            if (myCenterCompilation.mBinding.refreshLayout.isRefreshing) {
                myCenterCompilation.mBinding.refreshLayout.finishRefresh()
            }
            if (myCenterCompilation.mBinding.refreshLayout.isLoading) {
                myCenterCompilation.mBinding.refreshLayout.finishLoadMore()
            }
            if (compilationData != null && compilationData.size > 0) {
                myCenterCompilation.mBinding.clEmpty.visibility = View.GONE
                myCenterCompilation.mBinding.rvList.visibility = View.VISIBLE
                myCenterCompilation.compilations = compilationData.toMutableList()
                myCenterCompilation.setData()
            } else {
                if (!NetworkUtil.isNetworkAvailable()) {
                    myCenterCompilation.mBinding.ivEmpty
                        .setImageResource(R.drawable.ic_empty_layout_net_error)

                    myCenterCompilation.mBinding.tvEmpty
                        .setText(ResourceUtil.getStringById(R.string.string_empty_not_net))

                    myCenterCompilation.mBinding.tvEmptyRefresh
                        .setText(ResourceUtil.getStringById(R.string.string_refresh))

                    myCenterCompilation.mBinding.tvEmptyRefresh
                        .visibility = View.VISIBLE

                } else {
                    myCenterCompilation.mBinding.ivEmpty
                        .setImageResource(R.drawable.ic_empty_layout_date_error)

                    myCenterCompilation.mBinding.tvEmpty
                        .setText(ResourceUtil.getStringById(R.string.string_empty_not_compilation_data))

                    myCenterCompilation.mBinding.tvEmptyRefresh
                        .visibility = View.GONE
                }

                myCenterCompilation.mBinding.clEmpty.visibility = View.VISIBLE
                myCenterCompilation.mBinding.rvList.visibility = View.GONE
            }
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_my_article_creations
    }

    override fun initDataObserver() {
        readModel = ModelProvider.getModel(this, ReadModel::class.java)
        // The load starts before the observer is attached; the LiveData result is delivered to the
        // observer once it is registered.
        readModel?.loadMyArticleCenter()

        readModel?.myArticleCenterResult?.observe(this) { response ->
            if (response != null) {
                // Stats are shown when either list is non-empty; each tab shows its own empty state.
                // With both empty, the else branch passes null for both tabs.
                if (!response.articleList.isNullOrEmpty() || !response.compilationList.isNullOrEmpty()) {
                    mBinding.tvCreateCollection.visibility = View.VISIBLE
                    mBinding.tvCreate.visibility = View.GONE
                    mBinding.clEmpty.visibility = View.GONE

                    // Counts are written only in this branch, so the both-empty and null cases
                    // keep whatever text was already there.
                    mBinding.tvReadCount.text = response.readCount.toString()
                    mBinding.tvReadCount7.text = response.readCount7.toString()
                    mBinding.tvCollectCount.text = response.collectCount.toString()
                    mBinding.tvCollectCount7.text = response.collectCount7.toString()
                    mBinding.tvCommentCount.text = response.commentCount.toString()
                    mBinding.tvCommentCount7.text = response.commentCount7.toString()

                    updateTabs(response.articleList, response.compilationList)
                } else {
                    // Both tabs get their own empty layout. The page then shows both create
                    // buttons and the no-article empty layout, without a refresh button.
                    updateTabs(null, null)
                    mBinding.tvCreate.visibility = View.VISIBLE
                    mBinding.tvCreateCollection.visibility = View.VISIBLE
                    mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
                    mBinding.tvEmpty.setText(ResourceUtil.getStringById(R.string.string_empty_not_article_create_data))
                    mBinding.tvEmptyRefresh.visibility = View.GONE
                    mBinding.clEmpty.visibility = View.VISIBLE
                }
            } else {
                // While a bus refresh is pending, a null result does not show the page-level
                // error layout. The tabs below still get their empty state.
                if (!refreshRequested) {
                    // The message depends on connectivity: offline text, otherwise the timeout
                    // text. The image is the network-error one either way.
                    mBinding.tvEmpty.text = if (!NetworkUtil.isNetworkAvailable()) {
                        ResourceUtil.getStringById(R.string.string_empty_not_net)
                    } else {
                        ResourceUtil.getStringById(R.string.string_empty_not_net_time_out)
                    }
                    mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                    mBinding.tvEmptyRefresh.text = ResourceUtil.getStringById(R.string.string_refresh)
                    mBinding.tvEmptyRefresh.visibility = View.VISIBLE
                    mBinding.clEmpty.visibility = View.VISIBLE
                    // Both create buttons are hidden, so only the refresh button offers an action.
                    mBinding.tvCreate.visibility = View.GONE
                    mBinding.tvCreateCollection.visibility = View.GONE
                }
                updateTabs(null, null)
            }
            // Runs after every branch, so a pending refresh affects only the first result that
            // arrives after the event.
            refreshRequested = false
        }
    }

    override fun initEvents() {
        // One listener class serves all three buttons; it receives this fragment plus an index (0,
        // 1, 2) that tells the buttons apart.
        mBinding.tvCreate.setOnClickListener(MyArticlesCreateClickListener(this, 0))
        mBinding.tvCreateCollection.setOnClickListener(MyArticlesCreateClickListener(this, 1))
        mBinding.tvEmptyRefresh.setOnClickListener(MyArticlesCreateClickListener(this, 2))
    }

    override fun initViews() {
        val listener = SimpleEventBus.Listener(this)
        eventListener = listener
        // Registered per view; the matching removal is in onDestroyView.
        SimpleEventBus.listeners.add(listener)

        val tabTitles = arrayOf(
            ResourceUtil.getStringById(R.string.string_article),
            ResourceUtil.getStringById(R.string.string_compilation)
        )

        mBinding.tabLayout.tabMode = TabLayout.MODE_FIXED
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabTitles[0]))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabTitles[1]))

        adapter = activity?.let { MyArticleCreationsAdapter(it) }
        mBinding.viewPager.adapter = adapter
        // Keeps both pages created off-screen, so updateTabs can reach either child binding even
        // when that page is not shown.
        mBinding.viewPager.offscreenPageLimit = adapter?.fragments?.size ?: 2

        for (i in 0 until mBinding.tabLayout.tabCount) {
            val tab = mBinding.tabLayout.getTabAt(i)
            tab?.let {
                // Inflated without attaching, because TabLayout hosts it through customView.
                val tabView = LayoutInflater.from(requireContext()).inflate(
                    R.layout.layout_article_tab_item, mBinding.tabLayout, false
                )
                val tvTabTitle = tabView.findViewById<TextView>(R.id.tv_tabTitle)
                tvTabTitle.text = it.text
                it.customView = tabView
            }
        }

        mBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs without a custom view are ignored. Every tab gets one in the loop above.
                tab?.takeIf { it.customView != null }?.let {
                    mBinding.viewPager.currentItem = it.position
                    it.customView?.findViewById<TextView>(R.id.tv_tabTitle)?.setTextColor(
                        ResourceUtil.getColorById(R.color.color_222222)
                    )
                    it.customView?.findViewById<View>(R.id.view_indicator)?.visibility =
                        View.VISIBLE
                }
            }

            // Restores the grey title and hides the indicator on the tab that loses selection.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    it.customView?.findViewById<TextView>(R.id.tv_tabTitle)?.setTextColor(
                        ResourceUtil.getColorById(R.color.color_999999)
                    )
                    it.customView?.findViewById<View>(R.id.view_indicator)?.visibility = View.GONE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Pager swipes drive the tab strip. When the tab is already selected, TabLayout sends
        // select() to the empty onTabReselected, so the two listeners do not trigger each other
        // again.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentTab = position

                // 修改按钮文本
                if (currentTab == 0) {
                    // The shared create button's label follows the page: start-article text on
                    // page 0, create-compilation text on page 1.
                    isCompilationTab = false
                   mBinding.tvCreateCollection.text = ResourceUtil.getStringById(R.string.string_article_start_create)
                } else {
                    isCompilationTab = true
                    mBinding.tvCreateCollection.text = ResourceUtil.getStringById(R.string.string_article_create_compilation)
                }

                // 更新 TabLayout 的选中状态
                mBinding.tabLayout.getTabAt(position)?.select()
            }
        })

        // 初始状态下选中文章
        mBinding.tabLayout.getTabAt(currentTab)?.select()
        // The first tab added is already selected before the listener and custom view exist, so
        // select() reaches only onTabReselected. The selected colour and indicator are therefore
        // applied here by hand.
        mBinding.tabLayout.getTabAt(currentTab)?.customView
            ?.findViewById<TextView>(R.id.tv_tabTitle)?.setTextColor(
                ResourceUtil.getColorById(R.color.color_222222))

        mBinding.tabLayout.getTabAt(currentTab)?.customView?.
        findViewById<View>(R.id.view_indicator)?.visibility =
            View.VISIBLE
         // Moves the pager to match the initial tab, page 0 by default.
         mBinding.viewPager.currentItem = currentTab
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the listener added when the view was built, so a later refresh event no
        // longer reaches this fragment's discarded views.
        eventListener?.let{
            SimpleEventBus.removeListener(it)
        }
    }
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
