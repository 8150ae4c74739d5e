package com.ixsabex.sames.data.response

/**
 * 订单商品信息
 */
data class OrderProductResponse(
    var picPath: String?,
    var productId: String?,
    var productName: String?,
    var productOriginalPrice: Int = 0,
    var productPriceCoin: Int = 0,
    var productPriceFen: Int = 0,
    var productPriceYuan: Long = 0,
    var productStatus: Int = 0,
    var productType: Int = 0
)
