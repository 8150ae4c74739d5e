package com.ixsabex.sames.function.dynamic

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Refresh passes true and load-more passes false, so loadData can tell which gesture called it.
 */
class DynamicDataRefreshListener(fragment: DynamicDataFragment) : OnRefreshListener,OnLoadMoreListener {

    private val fragment : DynamicDataFragment = fragment

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadData(false)

    }

}
