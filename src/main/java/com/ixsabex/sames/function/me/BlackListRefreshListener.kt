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

    // 下拉刷新
    override fun b(layout: RefreshLayout) {
        // b() passes false and d() passes true, so loadData's flag tells the two callbacks apart.
        owner.loadData(false)
    }

    // 上拉加载
    override fun d(layout: SmartRefreshLayout) {
        owner.loadData(true)
    }

}
