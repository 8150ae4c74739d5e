/*
 * Holds a user's profile fields, IM id and token, a look count, the look time in three forms, a
 * mutual-favorite flag and a user state. Equality and hashing cover all thirteen fields, so two
 * records for the same userId still differ when any other field differs, such as lookTimestamp.
 */
package com.ixsabex.sames.data.bean

data class LookUserInfo(
    var age: Int = 0,
    var lookCount: Int = 0,
    var eachOtherFavorite: Boolean?,
    var headUrl: String?,
    var lookTime: String?,
    var lookTimeText: String?,
    var lookTimestamp: Long?,
    var nickname: String?,
    var imId: String?,
    var imToken:String?,
    var sex: Int?,
    var userId: Long?,
    var userState: Int = 0
) {
    /**
     * Starts from age and folds every later field in with the factor 31, counting null as 0. Int
     * overflow wraps silently, so the result can be negative, and all fields null or 0 give 0.
     */
    override fun hashCode(): Int {
        var result = age
        result = 31 * result + lookCount
        result = 31 * result + (eachOtherFavorite?.hashCode() ?: 0)
        result = 31 * result + (headUrl?.hashCode() ?: 0)
        result = 31 * result + (lookTime?.hashCode() ?: 0)
        result = 31 * result + (lookTimeText?.hashCode() ?: 0)
        result = 31 * result + (lookTimestamp?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (imId?.hashCode() ?: 0)
        result = 31 * result + (imToken?.hashCode() ?: 0)
        result = 31 * result + (sex?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + userState
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LookUserInfo) return false

        if (age != other.age) return false
        if (lookCount != other.lookCount) return false
        if (eachOtherFavorite != other.eachOtherFavorite) return false
        if (headUrl != other.headUrl) return false
        if (lookTime != other.lookTime) return false
        if (lookTimeText != other.lookTimeText) return false
        if (lookTimestamp != other.lookTimestamp) return false
        if (nickname != other.nickname) return false
        if (imId != other.imId) return false
        if (imToken != other.imToken) return false
        if (sex != other.sex) return false
        if (userId != other.userId) return false
        if (userState != other.userState) return false

        return true
    }
}
