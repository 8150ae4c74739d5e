package com.ixsabex.sames.function.me

import com.ixsabex.sames.utils.ActivityUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.utils.userhelper.UserInfoCache

/*
* 类描述：喜欢我的-刷新监听
*
*/
class LikeMeRefreshListener(private val owner : LikeMeActivity) : OnRefreshListener, OnLoadMoreListener {

    // 上拉加载，非VIP弹出开通提示
    override fun onLoadMore(layout: RefreshLayout) {

        // VIP status is read from the cache on every call. Non-VIP users get the VIP dialog and
        // finishLoadMore() on the layout instead of a load.
        if (UserInfoCache.getInstance().userInfo.isVip) {
            owner.loadPage(false)
        } else {
            ActivityUtil.showVipDialog(owner.supportFragmentManager)
            owner.mBinding.refreshLayout.finishLoadMore()
        }

    }

    // 下拉刷新
    override fun onRefresh(layout: RefreshLayout) {
        owner.loadPage(true)
    }

}
