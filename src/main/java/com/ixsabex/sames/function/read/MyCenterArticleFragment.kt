/*
 * Shows the user's articles in a two-column grid, sorted by creation time and optionally filtered
 * by audit status. The caller assigns articles from outside and then calls setData. setData
 * reorders that list in place, filters a copy when a status is chosen, and either fills the
 * adapter or shows the empty layout. sortDescending and auditStatusFilter are public so listeners
 * such as ArticleItemSelectedListener can change them before calling setData. Pull-to-refresh only
 * sends an event, and load-more is switched off.
 */
package com.ixsabex.sames.function.read

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsabex.sames.R
import com.ixsabex.sames.data.response.ArticleDataResponse
import com.ixsabex.sames.databinding.FragmentMyCenterListShowBinding
import com.ixsabex.sames.function.read.adapter.MyCenterArticleAdapter
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.ixsabex.sames.utils.TimeUtil
import com.ixsabex.sames.view.popupwindow.ArticlePopWindow
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.base.BaseF

class MyCenterArticleFragment : BaseF<FragmentMyCenterListShowBinding>() {

    /**
     * Backing list set by the caller; setData sorts it in place, so its order changes on every
     * call, and null yields the empty layout.
     */
    var articles: MutableList<ArticleDataResponse>? = null
    var adapter: MyCenterArticleAdapter? = null
    var sortDescending = true // 默认降序：最新时间在前-true，最旧时间在前-false
    var popWindow: ArticlePopWindow? = null
    /**
     * A negative value means no filtering; any value of 0 or above keeps only articles whose
     * auditStatus equals it.
     */
    var auditStatusFilter: Int = DEFAULT_VALUE // 记录筛选类型，-1全部

    override fun getContentViewId() = R.layout.fragment_my_center_list_show

    override fun initViews() {
        // The grid and adapter are created only when a context exists; otherwise adapter stays
        // null and setData skips the adapter update.
        context?.let {
            mBinding.refreshHeader.setColorSchemeResources(R.color.color_222222)
            val gridLayoutManager = GridLayoutManager(it, 2)
            mBinding.rvList.layoutManager = gridLayoutManager
            adapter = MyCenterArticleAdapter()
            mBinding.rvList.adapter = adapter
        }
        popWindow = context?.let { ArticlePopWindow(it) }
    }

    override fun initEvents() {
        mBinding.refreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh asks MyArticlesCreateFragment to reload the article center; its result
        // ends the refresh.
        mBinding.refreshLayout.setOnRefreshListener {
            SimpleEventBus.dispatchEvent(this, "event_my_center_refresh", null)
        }
        mBinding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener { })
        // All three views share one listener type, told apart by the integer passed in.
        mBinding.tvEmptyRefresh.setOnClickListener(MyCenterArticleClickListener(this, 0))
        mBinding.tvFilter.setOnClickListener(MyCenterArticleClickListener(this, 1))
        mBinding.tvSort.setOnClickListener(MyCenterArticleClickListener(this, 2))
    }

    override fun initDataObserver() {

    }

    override fun onResume() {
        super.onResume()
    }

    /** 刷新列表排序
     */
    fun setData() {
        // 数据排序
        if (sortDescending) {
            // The sort key is read from the nested article, so items without one or without
            // createTime get a null key, which sorts after dated items here and before them in the
            // ascending branch.
            articles?.sortByDescending {
                it.article?.createTime?.let { it1 -> TimeUtil.parseDateTime(it1) }
            }
        } else {
            articles?.sortBy {
                it.article?.createTime?.let { it1 -> TimeUtil.parseDateTime(it1) }
            }
        }

        // 根据筛选状态过滤数据
        val filteredArticles = when {
            // Example: statuses [0, 1, 1] with filter 1 give a new list of two items; with -1 the
            // sorted backing list itself is passed on.
            auditStatusFilter >= 0 -> articles?.filter { article-> article.article?.auditStatus == auditStatusFilter }?.toMutableList()
            else -> articles
        }

        // A null list and a filter with no match both reach the empty branch.
        if (filteredArticles?.isNotEmpty() == true) {
            mBinding.clEmpty.visibility = View.GONE
            mBinding.rvList.visibility = View.VISIBLE
            // 更新Adapter数据
            adapter?.let { adapter ->
                if (filteredArticles.isNotEmpty()) {
                    adapter.articles.clear()
                    adapter.articles.addAll(filteredArticles)
                }
                // Notifies the whole data set because the full contents were replaced.
                adapter.notifyDataSetChanged()
            }
        } else {
            mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
            mBinding.tvEmpty.text = ResourceUtil.getStringById(R.string.string_empty_not_meet_criteria_data)
            // The retry button is hidden because this empty state comes from the filter, not from
            // a failed load.
            mBinding.tvEmptyRefresh.visibility = View.GONE
            mBinding.clEmpty.visibility = View.VISIBLE
            mBinding.rvList.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    companion object{
        private const val DEFAULT_VALUE = -1 // 默认筛选值
    }

}
