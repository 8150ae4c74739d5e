package com.ixsabex.sames.data.response

import com.ixsabex.sames.data.bean.DynamicDetailInfo
import com.ixsabex.sames.data.bean.UserDetailInfo

/**
 * 同城圈实体bean
 */
data class SameCiryResponse(
    var user: UserDetailInfo?,
    var circleList: List<DynamicDetailInfo>?
)
