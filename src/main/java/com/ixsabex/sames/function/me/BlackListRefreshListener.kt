package com.ixsabex.sames.function.me

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/*
* 类描述：黑名单-刷新监听
*
*/
class BlackListRefreshListener(private val owner : BlackListActivity) : OnRefreshListener, OnLoadMoreListener {

    // 上拉加载
    override fun onLoadMore(layout: RefreshLayout) {
        // onLoadMore() passes false and onRefresh() true, so loadData's flag tells them apart.
        owner.loadData(false)
    }

    // 下拉刷新
    override fun onRefresh(layout: RefreshLayout) {
        owner.loadData(true)
    }

}
