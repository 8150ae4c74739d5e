/*
 * Connects SmartRefreshLayout gestures to the owning ArticleFragment. A pull-down refresh asks the
 * fragment to reload from the start, and a pull-up load-more asks it for the next page.
 */
package com.ixsabex.sames.function.read

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ArticleRefreshListener(private val mArticleFragment: ArticleFragment) : OnLoadMoreListener,OnRefreshListener{

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mArticleFragment.loadArticles(isRefresh = false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mArticleFragment.loadArticles(isRefresh = true)
    }
}
