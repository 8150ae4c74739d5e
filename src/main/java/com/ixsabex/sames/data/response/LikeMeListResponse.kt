/*
 * Has the same shape as FriendsListResponse: count defaults to zero and dataList may be null.
 */
package com.ixsabex.sames.data.response

import com.ixsabex.sames.data.bean.UserDetailInfo

data class LikeMeListResponse(
    var count: Int = 0,
    var dataList: List<UserDetailInfo>?,
)
