package com.ixsabex.sames.data.request

/**
 * 商品ID
 * 商品数量
 */
data class OrderCreateRequest(
    val productId: String,
    val productNumber: Int
) : BaseRequest()
