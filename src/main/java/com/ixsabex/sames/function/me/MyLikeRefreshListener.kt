package com.ixsabex.sames.function.me

import com.ixsabex.sames.utils.ActivityUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.utils.userhelper.UserInfoCache

class MyLikeRefreshListener(private val activity: MyLikeActivity) :
    OnRefreshListener, OnLoadMoreListener {

    override fun onLoadMore(layout: RefreshLayout) {
        // loadPage(false) runs only for VIP users. Others get the VIP dialog and
        // refreshLayout.finishLoadMore(), and no page is loaded.
        if (UserInfoCache.getInstance().userInfo.isVip)
            activity.loadPage(false)
        else {
            // Non-VIP users get the VIP dialog instead of the next page
            ActivityUtil.showVipDialog(activity.supportFragmentManager)
            activity.mBinding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * This always calls loadPage(true), with no VIP check.
     */
    override fun onRefresh(layout: RefreshLayout) {
        activity.loadPage(true)
    }
}
