package com.ixsabex.sames.data.request

/**
 * 一键登录请求参数
 */
data class LoginOneKeyRequest(
    var opToken: String?,
    var operator: String?,
    var token: String?,
) : BaseRequest()
