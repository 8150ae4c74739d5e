/*
 * Routes the fragment's refresh-layout gestures into requestData. Refresh always asks for page 1,
 * while load more asks for the next page only for VIP users.
 */
package com.ixsabex.sames.function.home

import com.ixsabex.sames.utils.ActivityUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.utils.userhelper.UserInfoCache

class SameCityRefreshListener(
    private val sameCityFragment: SameCityFragment
) : OnRefreshListener, OnLoadMoreListener {
    // Load more: only VIP users may page further
    override fun onLoadMore(layout: RefreshLayout) {
        if (UserInfoCache.getInstance().getUserInfo().isVip()) {
            sameCityFragment.requestData(false)
        } else {
            ActivityUtil.showVipDialog(sameCityFragment.getChildFragmentManager())
            // No request is made for non-VIP users, so the observer would never close the
            // load-more indicator; it is closed here instead.
            sameCityFragment.mBinding.refreshLayout.finishLoadMore()
        }
    }

    // Pull to refresh: reload the first page
    override fun onRefresh(layout: RefreshLayout) {
        sameCityFragment.requestData(true)
    }
}
