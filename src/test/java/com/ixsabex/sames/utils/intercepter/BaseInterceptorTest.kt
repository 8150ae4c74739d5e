/*
 * Checks that an expired session makes the app show a single sign-in-again dialog and that
 * pressing OK leads to the login screen. The session is expired by logging the same number in
 * again on the server, using the code the server sent.
 */
package com.ixsabex.sames.utils.intercepter

import com.ixsabex.sames.AppDriver
import com.ixsabex.sames.MainActivity
import com.ixsabex.sames.function.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseInterceptorTest {
    @Test
    fun anExpiredSessionAsksOnceToLogInAgainAndLeadsToLogin() {
        val driver = AppDriver()
        driver.launchSignedIn("13090000020")
        driver.waitFor("the main screen") { driver.activity is MainActivity }

        // The same number logs in on another phone: this session's token expires (code 50002).
        val server = AppDriver.server
        server.call(null, "POST", "user/verification/code/send", "{\"phone\":\"13090000020\"}")
        // The code is read back from the last SMS the server sent to that number.
        server.call(null, "POST", "user/verification/code/login",
            "{\"phone\":\"13090000020\",\"code\":\"${server.lastSmsCode("13090000020")}\"}")

        // Switching tabs fires requests that still carry the old token and fail.
        driver.click("mbb_bar5")
        driver.click("mbb_bar2")
        val prompt = "You have been signed out. Please sign in again."
        driver.waitFor("the log-in-again dialog") { driver.find(prompt) != null }
        // Waits a further second, so any later failing request would have raised a second dialog
        // before the count.
        driver.idle(1000)
        assertEquals(1, driver.findAll(prompt).size)

        driver.click("OK")
        driver.waitFor("the login screen") { driver.activity is LoginActivity }
    }
}
