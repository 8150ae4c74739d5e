/*
 * Carries one user's profile detail as a mutable data class; most fields are nullable, while the
 * counts, age and voiceDuration default to 0, and VIP status is derived from vipLevel rather than
 * stored.
 */
package com.ixsabex.sames.data.response

/**
 * Nullable fields without defaults must still be passed to the constructor, even if only as null.
 */
data class UserDetailResponse(
    var activeDays: Long?,
    var age: Int = 0,
    var attentionCount: Long?,
    var attentionStatus: Boolean?,
    var fansCount: Long = 0,
    var friendCount: Long = 0,
    var birthday: String?,
    var city: String?,
    var createDate: String?,
    var defriendTime: String?,
    var distance: Double?,
    var distanceShow: String?,
    var expireDate: String?,
    var headUrl: String?,
    var height: Int?,
    var weight: Int?,
    var introduce: String?,
    var isBlackList: Boolean?,
    var isFriend: Boolean?,
    var lastLoginLatitude: Double?,
    var lastLoginLongitude: Double?,
    var lastLoginTime: String?,
    var lookCount: Long = 0,
    var nickname: String?,
    var onLineLabel: String?,
    var registerDays: Long?,
    var imId: String?,
    var imToken: String?,
    var sex: Int?,
    var slogan: String?,
    var smProperty: String?,
    var tag: String?,
    var userId: Long?,
    var userState: Int?,
    var vipLevel: Int?,
    var favoriteCount: Long = 0,
    var favoriteStatus: Boolean?,
    var voice: String?,
    var voiceDuration: Int = 0
) {
    /**
     * Java sees the getter as getIsVip, not isVip; a null vipLevel counts as 0, so null or 0 gives
     * false and 2 gives true.
     */
    @get:JvmName("getIsVip")
    val isVip: Boolean
        get() = (vipLevel ?: 0) > 0

}
