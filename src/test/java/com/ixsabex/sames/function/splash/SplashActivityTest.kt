/*
 * Tests the splash screen's first-launch agreement dialog, its links to the in-app web page, and
 * the skip to the main screen for a stored signed-in user. The "app_first_start" flag in
 * DataStoreRepository carries agreement across launches. Disagreeing leaves it false and closes
 * the app, while agreeing sets it and moves on to login. A later launch with the flag set goes
 * straight to login.
 */
package com.ixsabex.sames.function.splash

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.ixsabex.sames.AppDriver
import com.ixsabex.sames.MainActivity
import com.ixsabex.sames.function.login.LoginActivity
import com.ixsabex.sames.view.webview.H5InnerActivity
import com.star.common.utils.DataStoreRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun firstLaunchAsksForAgreementOnceAndDisagreeingLeaves() {
        var driver = AppDriver()
        driver.launch()
        driver.click("Disagree and exit")
        assertTrue(driver.closed)
        // Disagreeing records nothing, so the next launch asks again.
        assertFalse(DataStoreRepository.decodeBoolean("app_first_start"))

        driver = AppDriver()
        driver.launch()
        driver.click("Agree and continue")
        driver.waitFor("the login screen") { driver.activity is LoginActivity }
        assertTrue(DataStoreRepository.decodeBoolean("app_first_start"))

        // This launch clicks nothing, because with the flag stored no dialog is expected.
        val again = AppDriver()
        again.launch()
        again.waitFor("the login screen") { again.activity is LoginActivity }
    }

    @Test
    fun agreementLinksOpenTheInAppWebPage() {
        val driver = AppDriver()
        driver.launch()
        // A link in the agreement text opens the H5 screen, and its WebView's last loaded URL
        // shows which page was opened.
        driver.clickLink("Privacy Policy")
        assertEquals("http://www.site.example/privacyAgreement.html", loadedUrl(driver))
        // Back returns to the dialog, which is still open, so the agreement click below works.
        driver.back()

        driver.click("Agree and continue")
        driver.waitFor("the login screen") { driver.activity is LoginActivity }
        // The login screen carries its own link to the terms page.
        driver.clickLink("Terms of Service")
        assertEquals("http://www.app.example/userAgreement.html", loadedUrl(driver))
    }

    /**
     * Waits for both the web screen and a WebView inside it before reading the URL, because the
     * shadow lookup needs a view that is not null.
     */
    private fun loadedUrl(driver: AppDriver): String? {
        driver.waitFor("the H5 page") { driver.activity is H5InnerActivity && webView(driver.activity.window.decorView) != null }
        return shadowOf(webView(driver.activity.window.decorView)).lastLoadedUrl
    }

    @Test
    fun aStoredSignedInUserGoesToTheMainScreen() {
        val driver = AppDriver()
        driver.launchSignedIn("13090000003")
        driver.waitFor("the main screen") { driver.activity is MainActivity }
    }

    /**
     * Searches the view tree depth first and returns the first WebView found, or null when there
     * is none.
     */
    private fun webView(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
}
