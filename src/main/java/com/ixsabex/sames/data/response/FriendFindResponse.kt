/*
 * Pairs a user's details with a nullable circleList of DynamicDetailInfo entries.
 */
package com.ixsabex.sames.data.response

import com.ixsabex.sames.data.bean.DynamicDetailInfo
import com.ixsabex.sames.data.bean.UserDetailInfo

data class FriendFindResponse(
    var user: UserDetailInfo?,
    var circleList: List<DynamicDetailInfo>?,
)
