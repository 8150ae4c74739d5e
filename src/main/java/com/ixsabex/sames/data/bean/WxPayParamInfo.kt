package com.ixsabex.sames.data.bean

/**
 * Description: 订单支付返回给App微信支付参数
 */
data class WxPayParamInfo(
    val appId: String,
    val nonceStr: String,
    val packageValue: String,
    val partnerId: String,
    val prepayId: String,
    val sign: String,
    val timeStamp: String
)
