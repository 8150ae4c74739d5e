package com.ixsabex.sames.function.me

import com.ixsabex.sames.utils.ActivityUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.utils.userhelper.UserInfoCache

/*
* 类描述：看过我-刷新监听
*
*/
class LookMeRefreshListener(private val owner : LookMeActivity) : OnRefreshListener, OnLoadMoreListener {

    // 上拉加载
    override fun onLoadMore(layout: RefreshLayout) {
        // 判断是否是 VIP 是否可以加载
        if (UserInfoCache.getInstance().userInfo.isVip) {
            owner.loadList(false)
        } else {
            // Non-VIP users get the VIP dialog plus finishLoadMore() on the layout and no load.
            // onRefresh() below calls loadList(true) without this check.
            ActivityUtil.showVipDialog(owner.supportFragmentManager)
            owner.mBinding.refreshLayout.finishLoadMore()
        }
    }

    // 下拉刷新
    override fun onRefresh(layout: RefreshLayout) {
        owner.loadList(true)
    }

}
