package com.ixsabex.sames.data.response

/**
 * 查询订单返回结果
 */
data class OrderQueryResponse(
    val orderState: Int=0,
    val vipLevel: Int=0,
    val expireDate: String?
)
