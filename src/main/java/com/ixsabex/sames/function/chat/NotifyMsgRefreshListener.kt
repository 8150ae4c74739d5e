/*
 * Serves as both the refresh and the load-more listener for NotifyMsgFragment's layout. Both
 * gestures call ChatModel.getRemoteHistoryMessages(-1).
 */
package com.ixsabex.sames.function.chat

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class NotifyMsgRefreshListener(private val fragment: NotifyMsgFragment): OnRefreshListener, OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // chatModel stays null until initDataObserver assigns it, so a gesture made earlier does
        // nothing.
        fragment.chatModel?.let {
            it.getRemoteHistoryMessages(-1)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.chatModel?.let {
            it.getRemoteHistoryMessages(-1)
        }
    }
}
