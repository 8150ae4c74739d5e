package com.ixsabex.sames.function.read

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class RecentlyReadRefreshListener(val fragment: RecentlyReadFragment)
    : OnRefreshListener, OnLoadMoreListener {

    /**
     * onLoadMore passes false and onRefresh passes true to loadData, so both share one loading path.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadData(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadData(true)
    }
}
