/*
 * Tests the VIP screen reached from the Me tab: product order and privileges, the agreement and
 * pay-method checks before payment, and VIP status that only follows an order the server marks
 * paid. Payment never completes here, because WeChat is missing and the Alipay attempt ends
 * cancelled. The screen's private orderNo field, read by reflection, is therefore the only sign
 * that an order was made.
 */
package com.ixsabex.sames.pay

import com.google.gson.JsonParser
import com.ixsabex.sames.AppDriver
import com.star.common.utils.userhelper.UserInfoCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MyVipActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own driver.
     */
    private val d = AppDriver()

    private fun openMyVip(phone: String) {
        d.launchSignedIn(phone)
        d.tap("Me")
        // Waits for the products to load on the Me tab, shown by the lowest price, before opening
        // the VIP screen.
        d.waitFor("the cheapest price") { d.find("VIP from 30") != null }
        d.tap("Open now")
        d.waitFor("the products") { d.find("1 month VIP") != null }
    }

    @Test
    fun showsProductsDearestFirstTheNinePrivilegesAndTheStatus() {
        openMyVip("13151000001")
        val screen = d.screen()
        // Prices must appear dearest first, ¥198 before ¥68 and ¥68 before ¥30; the screen dump is
        // the failure message.
        assertTrue(screen, screen.indexOf("¥198") in 0 until screen.indexOf("¥68") && screen.indexOf("¥68") < screen.indexOf("¥30"))
        // Each privilege row has one title view, so nine matches mean nine privileges.
        assertEquals(9, Regex("tv_vip_privilege_title").findAll(screen).count())
        assertEquals("VIP not active", d.text("tv_vip_hint"))
        assertEquals("Get VIP privileges", d.text("tv_pay_vip"))
    }

    @Test
    fun payNeedsTheTickedAgreementAndUnpaidBillingLeavesVipOff() {
        openMyVip("13151000002")
        d.tap("tv_pay_vip")
        assertEquals("Please agree to the User Recharge Agreement first", d.nextToast())
        // Without the ticked agreement, no order is made at all.
        assertNull(orderNo())

        d.tap("iv_agreement_state")
        d.tap("tv_pay_vip")
        // An order is made before the WeChat check fails, and WeChat order numbers start with WX.
        assertEquals("Please install WeChat first", d.nextToast())
        assertTrue(orderNo()!!.startsWith("WX"))
        // Switching the method to Alipay makes a new order whose number starts with ALI.
        d.tap("iv_zfb")
        d.tap("tv_pay_vip")
        assertEquals("Payment cancelled", d.nextToast())
        assertTrue(orderNo()!!.startsWith("ALI"))

        assertEquals("VIP not active", d.text("tv_vip_hint"))
        assertFalse(UserInfoCache.getInstance().userInfo.isVip)
        d.tap("iv_black")
    }

    @Test
    fun anOrderPaidOnTheServerWhileAwayShowsAsVipAtTheNextStart() {
        // The order is made and marked paid directly on the server, so the running app is never
        // told.
        d.launchSignedIn("13151000005")
        val token = UserInfoCache.getInstance().userInfo.token
        val order = JsonParser.parseString(AppDriver.server.call(token, "POST", "order/ali/create", "{\"productId\":\"vip_month\"}"))
        assertTrue(AppDriver.server.markOrderPaid(order.asJsonObject["data"].asJsonObject["orderNo"].asString))
        // Marking the order paid changes nothing on the device until the app asks again.
        assertFalse(UserInfoCache.getInstance().userInfo.isVip)

        // Relaunching makes the app load the user again, and the user now carries VIP.
        d.launch()
        d.waitFor("the stored VIP") { UserInfoCache.getInstance().userInfo.isVip }
        d.tap("Me")
        d.tap("Renew")
        // An active VIP shows its expiry instead of the inactive hint, and the button switches to
        // renewal.
        assertTrue(d.text("tv_vip_hint").startsWith("Valid until 20"))
        assertEquals("Renew VIP", d.text("tv_pay_vip"))
    }

    /**
     * Reads the screen's private order number; null means no order was made.
     */
    private fun orderNo(): String? = ReflectionHelpers.getField(d.activity, "orderNo")
}
