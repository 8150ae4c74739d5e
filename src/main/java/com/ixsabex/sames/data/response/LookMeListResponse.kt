package com.ixsabex.sames.data.response

import com.ixsabex.sames.data.bean.LookUserInfo

/**
 * count is the total of visitors, not dataList's size.
 */
data class LookMeListResponse(
    var count: Int = 0,
    var dataList: List<LookUserInfo>?,
)
