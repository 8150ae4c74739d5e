/*
 * Routes SmartRefreshLayout pull-to-refresh and load-more gestures from one listener instance to
 * FriendsActivity.loadFriends, passing true for a refresh and false for a load-more, so the
 * activity decides how to handle each case.
 */
package com.ixsabex.sames.function.chat

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class FriendsRefreshListener(private val activity: FriendsActivity): OnRefreshListener, OnLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.loadFriends(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.loadFriends(false)
    }
}
