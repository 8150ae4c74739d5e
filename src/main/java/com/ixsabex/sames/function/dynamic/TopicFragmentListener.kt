/*
 * Handles pull-to-refresh and item taps for a TopicFragment's topic list. A refresh asks the
 * fragment's view model to reload topics. A tap opens the topic screen for the tapped
 * DynamicTopicInfo.
 */
package com.ixsabex.sames.function.dynamic

import android.view.View
import com.ixsabex.sames.data.bean.DynamicTopicInfo
import com.ixsabex.sames.utils.ActivityUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.star.common.utils.DoubleClickUtil

class TopicFragmentListener(private val fragment: TopicFragment) : OnRefreshListener,
    OnItemClickListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.viewModel?.loadTopics()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // When DoubleClickUtil reports a double click, the tap is dropped before anything is
        // opened.
        if (DoubleClickUtil.isDoubleClick()) {
            return
        }
        // The cast assumes every item in the adapter is a DynamicTopicInfo; any other item type
        // throws here.
        val info = adapter.getItem(position) as DynamicTopicInfo
        // A fragment that is not attached has no context, so the tap then opens nothing.
        fragment.context?.let {
            ActivityUtil.startTopicActivity(it, info)
        }
    }

}
