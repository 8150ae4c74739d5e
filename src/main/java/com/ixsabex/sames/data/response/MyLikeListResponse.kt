package com.ixsabex.sames.data.response

import com.ixsabex.sames.data.bean.UserDetailInfo

/**
 * count is the total of liked users, not dataList's size.
 */
data class MyLikeListResponse(
    var count: Int = 0,
    var dataList: List<UserDetailInfo>?,
)
