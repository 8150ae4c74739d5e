/*
 * Tests the VIP dialog that guards the "Viewed me" list. One user views another through the API,
 * the viewed user opens her list, and tapping the guarded row opens the dialog. A success event
 * from the pay flow is not enough on its own. VIP turns on, and the row opens onto the viewer's
 * profile, only after the server has marked the order paid.
 */
package com.ixsabex.sames.pay.dailog

import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.ixsabex.sames.AppDriver
import com.ixsabex.sames.function.me.LookMeActivity
import com.ixsabex.sames.function.profile.ProfileActivity
import com.ixsabex.sames.utils.SimpleEventBus
import com.star.common.utils.userhelper.UserInfoCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VipDialogTest {
    private val d = AppDriver()
    private val server get() = AppDriver.server

    /**
     * The nine privilege titles, of which the dialog opened from this list shows four.
     */
    private val privileges = listOf("Unlimited right swipes", "People nearby", "Unlimited chat", "More exposure", "Swipe back",
        "More photos", "Who viewed me", "Who liked me", "My likes")

    /** Bob viewed Vicky; her "Viewed me" row of him is behind the VIP gate. */
    private fun payFromTheGate(): String {
        d.tap("Bob1503")
        d.waitFor("the products") { d.find("1 month VIP") != null }
        // Only four of the nine privileges appear; the screen dump is the failure message.
        assertEquals(d.screen(), 4, privileges.count { d.find(it) != null })
        d.tap("tv_play")
        assertEquals("Please agree to the User Recharge Agreement first", d.nextToast())
        d.tap("iv_agreement_state")
        d.tap("tv_play")
        assertEquals("Please install WeChat first", d.nextToast())
        // Returns the order number held by the single dialog shown, so the caller can mark that
        // order paid.
        return (d.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<VipDialog>().single().orderNo!!
    }

    @Test
    fun onlyAnOrderTheServerHasMarkedPaidTurnsVipOnAndOpensTheGate() {
        val bob = server.signUp("13151000003", "Bob1503", 1, "1990-01-01", "Ningbo")
        val vicky = server.signUp("13151000004", "Vicky1504", 2, "1995-01-01", "Ningbo")
        val vickyId = JsonParser.parseString(server.call(vicky, "GET", "user/detail", null)).asJsonObject["data"].asJsonObject["userId"]
        // Fetching her detail as the viewer records a view, which puts him in her "Viewed me"
        // list.
        server.call(bob, "GET", "user/detail?queryUserId=$vickyId", null)
        d.launchSignedIn("13151000004", "Vicky1504", 2)
        d.tap("Me")
        d.tap("Viewed me")

        // The pay SDK's success answer alone grants nothing: the order query finds it unpaid.
        payFromTheGate()
        // Dispatched directly, the way the pay flow reports a WeChat success.
        SimpleEventBus.dispatchEvent(this, "event_weixin_pay_success", null)
        assertEquals("Payment failed", d.nextToast())
        assertFalse(UserInfoCache.getInstance().userInfo.isVip)

        // Opens the dialog again from the row and takes the order number of this new dialog.
        val orderNo = payFromTheGate()
        assertTrue(server.markOrderPaid(orderNo))
        SimpleEventBus.dispatchEvent(this, "event_weixin_pay_success", null)
        assertEquals("Payment successful", d.nextToast())
        d.waitFor("the stored VIP") { UserInfoCache.getInstance().userInfo.isVip }
        // A successful purchase also stores an expiry date on the user.
        assertTrue(UserInfoCache.getInstance().userInfo.expireDate.isNotEmpty())
        // After success the list screen is on top again, and the row now opens the profile.
        assertTrue(d.activity is LookMeActivity)
        d.tap("Bob1503")
        assertTrue(d.activity is ProfileActivity)
    }
}
