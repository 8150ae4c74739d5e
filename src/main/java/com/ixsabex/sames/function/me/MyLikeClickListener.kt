package com.ixsabex.sames.function.me

import android.content.Intent
import android.view.View
import com.ixsabex.sames.pay.MyVipActivity
import com.star.common.utils.DoubleClickUtil

/*
* 类描述：我的喜欢-点击监听
*
*/
class MyLikeClickListener(private val owner : MyLikeActivity, private val action : Int) : View.OnClickListener {

    // 回退
    private fun backData(){
        if (!DoubleClickUtil.isDoubleClick()) {
            owner.finish()
        }
    }

    // 请求数据
    private fun loadData(){
        if(!DoubleClickUtil.isDoubleClick()){
            owner.mBinding.refreshLayout.autoRefresh()
        }
    }

    // 开通VIP
    private fun vipJump(){
        if(!DoubleClickUtil.isDoubleClick()){
            owner.startActivity(Intent(owner, MyVipActivity::class.java))
        }
    }

    // 点击事件
    override fun onClick(v: View?) {
        // Action 0 finishes, 1 calls autoRefresh() on the refresh layout, and any other value opens
        // MyVipActivity; each runs only when isDoubleClick() is false.
        if(action == 0){
            backData()
        } else if(action == 1){
            loadData()
        } else {
            vipJump()
        }
    }
}
