package com.ixsabex.sames.function.me

import com.google.android.material.appbar.AppBarLayout
import com.ixsabex.sames.utils.ActivityUtil

/*
* 类描述：Me主页-AppBar偏移监听
*
*/
class MeAppBarOffsetListener(private val owner : MeFragment) : AppBarLayout.OnOffsetChangedListener {

    // 位置变化
    override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
        // AppBarLayout reports offset 0 when fully expanded and a negative offset as it collapses,
        // so only 0 gives true. This runs on every offset change, so isFullyExpanded follows the latest value.
        val isFullyExpanded: Boolean = verticalOffset == 0
        owner.userDynamicFragment?.let { fragment ->
            if (!ActivityUtil.isContextInvalid(fragment.context) && fragment.isBindInitialized) {
                if (fragment.mBinding.refreshLayout.isRefreshing) {
                    fragment.mBinding.refreshLayout.finishRefresh()
                }
                // 根据AppBar是否完全展开设置动态列表的刷新状态
                fragment.mBinding.refreshLayout.setEnableRefresh(isFullyExpanded)
            }
        }
    }

}
