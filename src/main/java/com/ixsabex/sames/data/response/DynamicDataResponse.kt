/*
 * Pairs a user's details with one DynamicDetailInfo entry; both may be null.
 */
package com.ixsabex.sames.data.response

import com.ixsabex.sames.data.bean.DynamicDetailInfo
import com.ixsabex.sames.data.bean.UserDetailInfo

data class DynamicDataResponse(
    var user: UserDetailInfo?,
    var circle: DynamicDetailInfo?,
)
