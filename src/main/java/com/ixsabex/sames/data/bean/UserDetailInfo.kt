package com.ixsabex.sames.data.bean

/**
 * A user as lists and cards show it; the fields keep UserDetailResponse's names. vipLevel defaults
 * to 0 so a missing level reads as non-VIP.
 */
data class UserDetailInfo(
    var age: Int = 0,
    var city: String?,
    var createDate: String?,
    var defriendTime: String?,
    var headUrl: String?,
    var nickname: String?,
    var imId: String?,
    var sex: Int?,
    var slogan: String?,
    var tag: String?,
    var userId: Long?,
    var userState: Int?,
    var vipLevel: Int = 0,
    var favoriteStatus: Boolean?,
    var voice: String?,
    var voiceDuration: Int = 0
) {
    @get:JvmName("getIsVip")
    val isVip: Boolean
        get() = vipLevel > 0
}
