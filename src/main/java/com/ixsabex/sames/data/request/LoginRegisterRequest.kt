/*
 * Carries profile fields for registration; every field is nullable and mutable, and sex is an Int.
 */
package com.ixsabex.sames.data.request

data class LoginRegisterRequest(
    var headUrl: String?,
    var nickname: String?,
    var sex: Int?,
    var birthday: String?,
    var city: String?,
    var province: String?
) : BaseRequest()
