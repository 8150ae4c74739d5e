package com.ixsabex.sames.data.response

import com.ixsabex.sames.data.bean.AliParamInfo
import com.ixsabex.sames.data.bean.WxPayParamInfo

/**
 * A created order: its number and the parameters of the pay channel it was created for.
 */
data class OrderCreateResponse(
    val orderNo: String?,
    val wxPayParam: WxPayParamInfo?,
    val aliPayParam: AliParamInfo?
)
