/*
 * Holds user profile fields with comment content and time; age, userId and vipLevel default to
 * zero.
 */
package com.ixsabex.sames.data.bean

data class CommentUserInfo(
        var age: Int = 0,
        var headUrl: String?,
        var birthday: String?,
        var content: String?,
        var createTime: String?,
        var nickname: String?,
        var sex: Int?,
        var type: Int?,
        var userId: Long = 0,
        var vipLevel: Int = 0
)
