package com.ixsabex.sames.function.me

import android.view.View
import com.ixsabex.sames.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil

/*
* 类描述：喜欢我的-点击事件
*
*/
class LikeMeClickListener(private val owner : LikeMeActivity, private val action: Int) : View.OnClickListener {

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

    // 开通会员
    private fun vipJump(){
        if(!DoubleClickUtil.isDoubleClick()){
            ActivityUtil.showVipDialog(owner.supportFragmentManager)
        }
    }

    // 点击事件
    override fun onClick(v: View) {
        // Action 0 finishes, 1 calls autoRefresh() on the refresh layout, and any other value shows the VIP
        // dialog; each runs only when isDoubleClick() is false.
        if(action == 0){
            backData()
        } else if(action == 1){
            reloadData()
        } else {
            vipJump()
        }
    }
}
