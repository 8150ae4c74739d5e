package com.ixsabex.sames.function.dynamic

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Refresh passes false and load-more passes true, so loadData can tell which gesture called it.
 */
class DynamicDataRefreshListener(fragment: DynamicDataFragment) : OnRefreshListener,OnLoadMoreListener {

    private val fragment : DynamicDataFragment = fragment

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadData(true)

    }

}
