package com.ixsabex.sames.function.me

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Both callbacks forward to loadDynamics: onLoadMore passes false and onRefresh passes true. Unlike
 * MyLikeRefreshListener, there is no VIP check.
 */
class UserDynamicRefreshListener(val fragment: UserDynamicFragment) :
    OnRefreshListener, OnLoadMoreListener {

    override fun onLoadMore(layout: RefreshLayout) {
        fragment.loadDynamics(false)
    }

    override fun onRefresh(layout: RefreshLayout) {
        fragment.loadDynamics(true)
    }

}
