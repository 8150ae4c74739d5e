package com.ixsabex.sames.function.read

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MyCollectionRefreshListener(val fragment: MyCollectionFragment)
    : OnRefreshListener, OnLoadMoreListener {

    /**
     * onLoadMore passes false and onRefresh passes true to loadPage, so both share one loading path.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadPage(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadPage(true)
    }
}
