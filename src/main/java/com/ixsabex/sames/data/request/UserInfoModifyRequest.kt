/*
 * Holds the profile fields of a user-info update; height and weight default to zero, and the rest
 * may be null.
 */
package com.ixsabex.sames.data.request

data class UserInfoModifyRequest(
    var headUrl: String?,
    var nickname: String?,
    var sex: Int?,
    var birthday: String?,
    var slogan: String?,
    var tag: String?,
    var voice: String?,
    var voiceDuration: Int?,
    var height: Int = 0,
    var weight: Int = 0,
) : BaseRequest()
