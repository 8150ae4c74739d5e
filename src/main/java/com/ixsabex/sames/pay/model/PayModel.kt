/*
 * Loads purchasable products, creates orders through two order endpoints and checks whether an
 * order is paid, publishing each outcome into the view model's LiveData fields. Every request goes
 * through ApiEndpointClient.doJsonRequest with a DataResponse callback, and each callback writes
 * the parsed data into a field, or null or false on failure. OrderQueryCallback handles the
 * paid-state check for PayModel, and when the order is paid it also updates the stored user and
 * dispatches "event_pay_vip". The LiveData fields exist only after onCreate, so it must run before
 * any request.
 */
package com.ixsabex.sames.pay.model

import androidx.lifecycle.MutableLiveData
import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.data.request.OrderCreateRequest
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.data.response.OrderCreateResponse
import com.ixsabex.sames.data.response.OrderProductResponse
import com.ixsabex.sames.data.response.OrderQueryResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.ixsabex.sames.utils.intercepter.DataResponse
import com.star.common.db.entities.User
import com.star.common.utils.thread.ResultCallBack
import com.star.common.utils.userhelper.UserUtils
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.LoggerFactory

class PayModel: BaseViewModel() {

    val logger = LoggerFactory.getLogger(
        PayModel::class.java
    )

    /**
     * These fields stay null until onCreate runs, and every write uses a safe call, so a result
     * that arrives earlier is silently dropped.
     */
    var productList: MutableLiveData<List<OrderProductResponse>>? = null

    var orderQueryResult: MutableLiveData<Boolean>? = null

    var minProductPrice: MutableLiveData<String?>? = null

    var orderCreateResult: MutableLiveData<OrderCreateResponse>? = null

    var aliOrderResult: MutableLiveData<OrderCreateResponse>? = null

    override fun onCreate() {
        productList = MutableLiveData()
        orderQueryResult = MutableLiveData()
        minProductPrice = MutableLiveData()
        orderCreateResult = MutableLiveData()
        aliOrderResult = MutableLiveData()
    }

    fun loadProducts() {
        ApiEndpointClient.getInstance().doJsonRequest(
            ApiEndpointClient.getInstance().loginService.orderProduct(4),
            object : DataResponse() {
                override fun onSuccess(data: Any?) {
                    val httpCheckLinkResponse = data as HttpResponse<*>?
                    if (HttpRequestUtil.isSuccess(httpCheckLinkResponse)) {
                        if (httpCheckLinkResponse != null) {
                            // The cast keeps the same list object, so sorting in place by
                            // descending productPriceYuan also reorders the data published just
                            // below.
                            val productList = httpCheckLinkResponse.data as MutableList<OrderProductResponse>?
                            if (productList != null && productList.size > 1) {
                                productList.sortByDescending {
                                    it.productPriceYuan
                                }
                            }
                        }
                        // Observers receive the sorted list, or null when the response carries no
                        // data.
                        this@PayModel.productList?.value =
                            httpCheckLinkResponse?.data as List<OrderProductResponse>?
                        if (httpCheckLinkResponse != null) {
                            // minProductPrice is set only for a non-empty list and otherwise keeps
                            // its previous value. For example, prices 30, 12 and 68 sort to 68,
                            // 30, 12, so the published minimum is the string form of 12.
                            val productList =
                                httpCheckLinkResponse.data as List<OrderProductResponse>?
                            if (productList != null && productList.size > 0) {
                                // sorted by descending price, so the last item is the cheapest
                                minProductPrice?.value = productList[productList.size - 1].productPriceYuan.toString()
                            }
                        }
                    } else {
                        // A failed response clears the product list but leaves minProductPrice
                        // unchanged.
                        productList?.value = null
                    }
                }

                override fun onFailed(code: Int, msg: String) {
                    productList?.value = null
                }
            }
        )
    }

    /**
     * Asks the server whether the order is paid; orderQueryResult gets the answer.
     */
    fun orderQuery(orderNo: String) {
        val client = ApiEndpointClient.getInstance()
        // The callback holds this model so it can publish into orderQueryResult.
        client.doJsonRequest(client.loginService.orderQuery(orderNo), OrderQueryCallback(this))
    }

    fun createOrder(productToken: String) {
        val request = OrderCreateRequest(productToken, 1)
        ApiEndpointClient.getInstance().doJsonRequest(
            ApiEndpointClient.getInstance().loginService.orderCreate(request),
            object : DataResponse() {
                override fun onSuccess(data: Any?) {
                    val response = data as HttpResponse<*>?
                    if (HttpRequestUtil.isSuccess(response)) {
                        // Observers can tell success from failure only by whether the value is
                        // null. A successful response with no data also yields null.
                        this@PayModel.orderCreateResult?.value =
                            response?.data as OrderCreateResponse?
                    } else {
                        orderCreateResult?.value = null
                    }
                }

                override fun onFailed(code: Int, msg: String) {
                    orderCreateResult?.value = null
                }
            }
        )
    }

    /**
     * Mirrors createOrder but calls the orderAliCreate endpoint and reports into aliOrderResult.
     */
    fun createAliOrder(productToken: String) {
        val request = OrderCreateRequest(productToken, 1)
        ApiEndpointClient.getInstance().doJsonRequest(
            ApiEndpointClient.getInstance().loginService.orderAliCreate(request),
            object : DataResponse() {
                override fun onSuccess(data: Any?) {
                    val response = data as HttpResponse<*>?
                    if (HttpRequestUtil.isSuccess(response)) {
                        this@PayModel.aliOrderResult?.value =
                            response?.data as OrderCreateResponse?
                    } else {
                        aliOrderResult?.value = null
                    }
                }

                override fun onFailed(code: Int, msg: String) {
                    aliOrderResult?.value = null
                }
            }
        )
    }
}

/**
 * Handles the order query result: publishes whether the order is paid and,
 * if so, stores the new VIP level and expiry date on the user.
 */
class OrderQueryCallback(private val payModel: PayModel) : DataResponse() {
    override fun onSuccess(data: Any?) {
        val response = data as HttpResponse<*>?
        if (HttpRequestUtil.isSuccess(response)) {
            // The result is true only when orderState equals 1. Missing data or any other state
            // gives false.
            payModel.orderQueryResult?.value =
                (response?.data as OrderQueryResponse?)?.orderState == 1
            if ((response?.data as OrderQueryResponse?)?.orderState == 1) {
                val queryResponse = response?.data as OrderQueryResponse?
                if (queryResponse != null) {
                    val vipLevel = queryResponse.vipLevel
                    // A new User is built with only vipLevel and expireDate set, and then passed
                    // to UserUtils.update.
                    val user = User()
                    user.vipLevel = vipLevel
                    user.expireDate = (response?.data as OrderQueryResponse?)?.expireDate
                    // "event_pay_vip" is dispatched only after the update reports a result. On
                    // error, no event is sent, although orderQueryResult has already been set to
                    // true.
                    UserUtils.update(user, object : ResultCallBack<LongArray>() {
                        override fun error(e: Throwable) {
                            super.error(e)
                        }

                        override fun result(result: LongArray?) {
                            SimpleEventBus.dispatchEvent(this, "event_pay_vip", null)
                        }
                    })
                }
            }
        } else {
            // A response that the server marks as unsuccessful is reported as not paid, the same
            // as a transport failure.
            payModel.orderQueryResult?.value = false
        }
    }

    override fun onFailed(code: Int, msg: String) {
        payModel.orderQueryResult?.value = false
    }
}
