/*
 * Holds a count, which defaults to zero, and a nullable list of UserDetailInfo entries.
 */
package com.ixsabex.sames.data.response

import com.ixsabex.sames.data.bean.UserDetailInfo

data class FriendsListResponse(
    var count: Int = 0,
    var dataList: List<UserDetailInfo>?,
)
