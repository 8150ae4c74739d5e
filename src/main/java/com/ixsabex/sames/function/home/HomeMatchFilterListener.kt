package com.ixsabex.sames.function.home

import com.ixsabex.sames.view.dialog.MatchFilterDialog

// 筛选弹窗的回调监听
class HomeMatchFilterListener(val fragment: HomeFragment) :
    MatchFilterDialog.OnMatchFilterListener
