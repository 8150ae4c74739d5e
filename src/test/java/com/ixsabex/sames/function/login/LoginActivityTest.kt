/*
 * Drives the login screen through AppDriver under Robolectric, checking toasts, field texts and
 * which activity is on top after each tap. Every test first reaches LoginActivity through
 * loginScreen. The one-tap path is opened by preVerifySucceeds, which sets the shadow telephony
 * number and SIM country and then sets the login model's pre-verify result. The SMS path runs
 * through requestCode, which waits for the server's confirmation toast. Sent codes are read back
 * from AppDriver.server, so a test can type either the right code or one that is sure to be wrong.
 */
package com.ixsabex.sames.function.login

import android.content.Context
import android.telephony.TelephonyManager
import android.widget.TextView
import com.ixsabex.sames.AppDriver
import com.ixsabex.sames.MainActivity
import com.ixsabex.sames.function.edit.activity.RegistrationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * A var because the last test replaces it with a new driver for a second launch; every helper
     * reads this field, so they all follow the swap.
     */
    private var driver = AppDriver()

    /**
     * Casts the found view, so the id must name a TextView.
     */
    private fun text(id: String) = (driver.view(id) as TextView).text.toString()

    private fun loginScreen(): LoginActivity {
        driver.launch()
        // The agreement prompt is tapped only when it is found, so the helper works whether or not
        // a launch shows it.
        driver.find("Agree and continue")?.let { driver.click("Agree and continue") }
        driver.waitFor("the login screen") { driver.activity is LoginActivity }
        return driver.activity as LoginActivity
    }

    /** What SecVerify's pre-verify reports on a phone with a SIM (the stand-in has none). */
    private fun preVerifySucceeds(login: LoginActivity, number: String) {
        val telephony = RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(telephony).setLine1Number(number)
        shadowOf(telephony).setSimCountryIso("cn")
        // The number and country are set before the result is changed, so code reacting to the
        // result can already read them; idle then runs the work that the change queued.
        login.loginModel!!.preVerifyResult!!.value = true
        driver.idle()
    }

    private fun requestCode() {
        // The clock moves a second before the tap, as it does before every repeated tap on
        // tv_to_login in these tests. The helper then waits for the server's toast and looks up
        // scv_code_edit, the code entry that the following keys go into.
        driver.advance(1000)
        driver.click("tv_to_login")
        driver.waitFor("the server's message") { driver.toast() == "Verification code sent" }
        driver.view("scv_code_edit")
    }

    @Test
    fun withoutSimTheScreenOffersSmsCodeAndAsksForPhonePermissionBeforeOneTap() {
        val login = loginScreen()
        // With no SIM the SMS path shows first: the countdown label reads Get code and there is no
        // switch to one-tap.
        assertEquals("Get code", text("tv_countdown"))
        assertNull(driver.find("iv_login_switch"))

        preVerifySucceeds(login, "+8613090000008")
        // Cancelling the dialog that follows a successful pre-verify keeps the SMS button.
        driver.click("Cancel")
        assertEquals("Get code", text("tv_to_login"))

        preVerifySucceeds(login, "+8613090000008")
        driver.click("Agree")
        driver.answerPermissions(true)
        // Worked example: +8613090000008 shows as 130 **** 0008, the first three and last four of
        // its 11 national digits. The button becomes one-tap and the countdown view is gone.
        assertEquals("130 **** 0008", text("et_phone"))
        assertEquals("One-tap sign in with this phone", text("tv_to_login"))
        assertNull(driver.find("tv_countdown"))
    }

    @Test
    fun oneTapLoginFailsWithoutSimAndTheSmsPathStays() {
        val login = loginScreen()
        // All three phone permissions are granted up front, so no prompt comes between the
        // agreement tap and the one-tap attempt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_SMS",
            "android.permission.READ_PHONE_STATE", "android.permission.READ_PHONE_NUMBERS")
        preVerifySucceeds(login, "+8613090000009")
        driver.click("iv_agreement_state")
        driver.click("tv_to_login")
        // On a device with no SIM, one-tap fails with this toast and the screen stays on
        // LoginActivity.
        assertEquals("one-key sign-in needs a SIM card and mobile data", driver.toast())
        assertTrue(driver.activity is LoginActivity)

        driver.advance(1000)
        driver.click("iv_login_switch")
        // Switching back to SMS clears the number that pre-verify filled in and restores Get code.
        assertEquals("", text("et_phone"))
        assertEquals("Get code", text("tv_to_login"))
    }

    @Test
    fun requestingACodeChecksAgreementAndPhoneThenCountsDown() {
        loginScreen()
        driver.click("tv_to_login")
        // Order of the checks: the agreement comes first, then the phone number.
        assertEquals("Please agree to the Terms of Service and the Privacy Policy first", driver.toast())
        driver.click("iv_agreement_state")
        driver.advance(1000)
        driver.click("tv_to_login")
        assertEquals("Please enter your phone number", driver.toast())

        driver.type("et_phone", "13090000001")
        requestCode()
        // Matching 58 or 59 allows the count to tick once between sending and reading.
        assertTrue(text("tv_countdown").matches(Regex("Resend in 5[89]s")))
        // The countdown reads the wall clock, which the looper's clock doesn't move: one real second.
        driver.idle(1100)
        driver.advance(1000)
        // After about one real second the count has dropped by one or two, to 57 or 56.
        assertTrue(text("tv_countdown").matches(Regex("Resend in 5[67]s")))
    }

    @Test
    fun completingTheCodeLogsInToRegistrationOrMain() {
        loginScreen()
        driver.click("iv_agreement_state")
        driver.type("et_phone", "13090000002")
        requestCode()
        val code = AppDriver.server.lastSmsCode("13090000002")
        // Picks a code that is sure to differ from the sent one: 1111 when the sent code is 0000,
        // otherwise 0000.
        driver.keys(if (code == "0000") "1111" else "0000")
        driver.waitFor("the wrong-code message") { driver.toast() == "Wrong verification code" }
        assertTrue(driver.activity is LoginActivity)

        // A new code is requested after the wrong one. Signing in with it, an account with no
        // profile lands on registration.
        requestCode()
        driver.keys(AppDriver.server.lastSmsCode("13090000002"))
        driver.waitFor("registration") { driver.activity is RegistrationActivity }

        // This account is created complete on the server, with name, gender, birthday and city, so
        // its SMS sign-in goes straight to MainActivity. A new driver gives it a fresh launch
        // through loginScreen.
        AppDriver.server.signUp("13090000004", "Complete", 1, "1990-01-01", "Hangzhou")
        driver = AppDriver()
        loginScreen()
        driver.click("iv_agreement_state")
        driver.type("et_phone", "13090000004")
        requestCode()
        driver.keys(AppDriver.server.lastSmsCode("13090000004"))
        driver.waitFor("the main screen") { driver.activity is MainActivity }
    }
}
