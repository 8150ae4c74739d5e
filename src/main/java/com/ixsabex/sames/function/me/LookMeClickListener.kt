package com.ixsabex.sames.function.me

import android.view.View
import com.ixsabex.sames.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil

/*
* 类描述：看过我的-点击事件
*
*/
class LookMeClickListener(private val owner : LookMeActivity, private val action: Int) : View.OnClickListener {

    // 退出
    private fun backData(){
        if (!DoubleClickUtil.isDoubleClick()) {
            owner.finish()
        }
    }

    // 重新加载数据
    private fun loadData(){
        if(!DoubleClickUtil.isDoubleClick()){
            owner.mBinding.refreshLayout.autoRefresh()
        }
    }

    // 跳转Vip
    private fun vipJump(){
        if(!DoubleClickUtil.isDoubleClick()){
            // 弹出跳转提示去开通
            ActivityUtil.showVipDialog(owner.supportFragmentManager)
        }
    }

    // 点击事件
    override fun onClick(v: View?) {
        // Action 0 finishes, 1 calls autoRefresh() on the refresh layout, and any other value shows the VIP
        // dialog; nothing happens when isDoubleClick() returns true.
        if(action == 0){
            backData()
        } else if(action == 1){
            loadData()
        } else {
            vipJump()
        }
    }
}
