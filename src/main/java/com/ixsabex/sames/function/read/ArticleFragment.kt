/*
 * Shows a two-column grid of articles fetched page by page, 20 per request, with pull-to-refresh
 * and load-more. loadArticles sends the request through ApiEndpointClient, with an
 * ArticleListCallback bound to the ReadModel and the requested page. Results come back through the
 * model's articleListData map, keyed by page number. The observer turns each entry into a replaced
 * list (page 1), an appended list (later pages) or an empty-state panel. The page field is shared
 * by both paths: loadArticles reads it to choose the next page, and the observer advances it. The
 * empty-state button either retries or opens ArticlePublishActivity, depending on the canPublish
 * flag set by the observer.
 */
package com.ixsabex.sames.function.read

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.FragmentArticleDataBinding
import com.ixsabex.sames.function.read.adapter.ArticleAdapter
import com.ixsabex.sames.function.read.model.ArticleListCallback
import com.ixsabex.sames.function.read.model.ReadModel
import com.ixsabex.sames.utils.NetworkUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider

class ArticleFragment : BaseF<FragmentArticleDataBinding>() {

    /**
     * Obtained in initDataObserver; while it is null, loadArticles builds no callback and sends no
     * request.
     */
    private var viewModel: ReadModel? = null

    /**
     * Created in initViews only when a context is present; if it is still null when results
     * arrive, the grid is neither filled nor refreshed.
     */
    private var adapter: ArticleAdapter? = null

    /**
     * Set only by the page-1 empty branch: true when the page came back empty while the network
     * was up, so the empty button opens the publish screen instead of retrying.
     */
    private var canPublish = false

    /**
     * Highest page whose data has been shown; a load-more asks for page + 1. An empty later page
     * leaves it unchanged, so the next load-more asks for the same page again.
     */
    private var page = 1

    /**
     * A refresh always requests page 1 and resets page at once; a load-more with page at 3
     * requests page 4 and leaves page at 3.
     */
    fun loadArticles(isRefresh: Boolean) {
        var requestPage = 1
        if (isRefresh) {
            page = 1
        } else {
            // the page only advances once its data has arrived
            requestPage = page + 1
        }
        val callback = viewModel?.let { ArticleListCallback(it, requestPage) }
        callback?.let { call ->
            ApiEndpointClient.getInstance().doJsonRequest(ApiEndpointClient.getInstance().loginService.articleList(requestPage, 20), call)
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_article_data
    }

    override fun initDataObserver() {
        viewModel = ModelProvider.getModel(this, ReadModel::class.java)
        // The first request is sent right after the model is obtained, before the observer below
        // is attached.
        loadArticles(true)
        viewModel?.articleListData?.observe(this, Observer { map ->
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            }
            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore()
            }
            map?.let {
                if (it.isNotEmpty()) {
                    // Each key is a page number, and every entry in the map is handled in turn, so
                    // the key order decides which update runs last.
                    for (key in it.keys) {
                        val pageList = it[key]
                        when (key) {
                            1 -> {
                                // Only page 1 can show the empty panel; an empty later page leaves
                                // the list as it is.
                                if (pageList.isNullOrEmpty()) {
                                    // Network availability is checked when the result is shown,
                                    // and it decides between the retry panel and the no-data
                                    // panel.
                                    if (!NetworkUtil.isNetworkAvailable()) {
                                        //没有网络
                                        mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_net_error)
                                        mBinding.emptyText.text = ResourceUtil.getStringById(R.string.string_empty_not_net)
                                        mBinding.emptyButton.text = ResourceUtil.getStringById(R.string.string_refresh)
                                        canPublish = false
                                    } else {
                                        //没有数据
                                        mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_date_error)
                                        mBinding.emptyText.text = ResourceUtil.getStringById(R.string.string_empty_not_article_data)
                                        canPublish = true
                                        mBinding.emptyButton.text = ResourceUtil.getStringById(R.string.string_publish)
                                    }
                                    mBinding.emptyLayout.visibility = View.VISIBLE
                                    mBinding.recyclerView.visibility = View.GONE
                                } else {
                                    mBinding.emptyLayout.visibility = View.GONE
                                    mBinding.recyclerView.visibility = View.VISIBLE
                                    adapter?.let {
                                        pageList?.run {
                                            // Page 1 replaces the whole list, so a refresh drops
                                            // everything that earlier load-mores appended.
                                            if (isNotEmpty()) {
                                                it.articles.clear()
                                                it.articles.addAll(pageList)
                                            }
                                        }
                                        it.notifyDataSetChanged()
                                    }
                                }
                            }

                            else -> {
                                if (!pageList.isNullOrEmpty()) {
                                    page = key
                                    adapter?.let {
                                        pageList?.run {
                                            if (isNotEmpty()) {
                                                it.articles.addAll(pageList)
                                            }
                                        }
                                        it.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    override fun initEvents() {
        // One listener type handles both gestures, with a separate instance for each, each given
        // this fragment.
        mBinding.refreshLayout.setOnRefreshListener(ArticleRefreshListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(ArticleRefreshListener(this))
        // When canPublish is false, the button acts as a retry of page 1.
        mBinding.emptyButton.setOnClickListener {
            if (canPublish) {
                startActivity(Intent(requireContext(), ArticlePublishActivity::class.java))
            } else {
                loadArticles(true)
            }
        }
    }

    override fun initViews() {
        context?.run {
            mBinding.refreshHeader.setColorSchemeResources(R.color.color_222222)
            mBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
            adapter = ArticleAdapter()
            mBinding.recyclerView.adapter = adapter
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val INITIAL_STATE = 0
    }

}
