package com.ixsabex.sames.pay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.ixsabex.sames.data.bean.WxPayParamInfo
import com.ixsabex.sames.utils.SimpleEventBus
import com.star.common.utils.thread.ThreadsUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Hands an order to the pay channel's SDK. The outcome comes back as a SimpleEventBus event
 * (event_weixin_pay_* / event_ali_pay_*); on success the screens query the order, which alone
 * decides whether VIP is granted.
 */
object PayManage {

    fun payWx(activity: Activity, param: WxPayParamInfo?) {
        val api = WXAPIFactory.createWXAPI(activity, param?.appId)
        if (!api.isWXAppInstalled) {
            post("event_weixin_pay_install")
            return
        }
        val sent = param != null && api.registerApp(param.appId) && api.sendReq(PayReq().apply {
            appId = param.appId
            partnerId = param.partnerId
            prepayId = param.prepayId
            nonceStr = param.nonceStr
            timeStamp = param.timeStamp
            packageValue = param.packageValue
            sign = param.sign
        })
        if (!sent) post("event_weixin_pay_failure")
    }

    fun payAli(activity: Activity, body: String?) {
        ThreadsUtil.operate({ PayTask(activity).payV2(body, true)["resultStatus"] }) { status ->
            post(
                when (status) {
                    "9000" -> "event_ali_pay_success"
                    "6001" -> "event_ali_pay_cancel"
                    else -> "event_ali_pay_failure"
                }
            )
        }
    }

    private fun post(event: String) {
        SimpleEventBus.dispatchEvent(this, event, null)
    }
}
