package com.ixsabex.sames.function.me

import android.view.View
import com.star.common.utils.DoubleClickUtil

/*
* 类描述：黑名单-点击事件
*
*/
class BlackListClickListener(private val owner : BlackListActivity, private val action: Int) : View.OnClickListener {

    // 回退
    private fun backData(){
        if (!DoubleClickUtil.isDoubleClick()) {
            owner.finish()
        }
    }

    // 请求数据
    private fun reloadData(){
        if(!DoubleClickUtil.isDoubleClick()){
            owner.mBinding.refreshLayout.autoRefresh()
        }
    }

    // 点击事件
    override fun onClick(v: View) {
        // Action 0 finishes the activity and every other value calls autoRefresh() on the refresh layout,
        // both only when isDoubleClick() is false.
        if(action == 0){
            backData()
        } else {
            reloadData()
        }
    }
}
