package com.ixsabex.sames.function.splash

import android.webkit.WebView
import com.ixsabex.sames.AppDriver
import com.ixsabex.sames.MainActivity
import com.ixsabex.sames.function.login.LoginActivity
import com.ixsabex.sames.view.webview.H5InnerActivity
import com.star.common.utils.DataStoreRepository
import android.view.View
import android.view.ViewGroup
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
    fun firstLaunchAsksForAgreementWhoseLinksOpenInTheApp() {
        val driver = AppDriver()
        driver.launch()
        driver.view("Agree and continue")

        driver.clickLink("Privacy Policy")
        driver.waitFor("the H5 page") { driver.activity is H5InnerActivity }
        driver.idle(500)
        val web = webView(driver.activity.window.decorView) ?: error(driver.screen())
        assertEquals("http://www.site.example/privacyAgreement.html", shadowOf(web).lastLoadedUrl)
        driver.back()

        driver.click("Disagree and exit")
        assertTrue(driver.closed)
        assertFalse(DataStoreRepository.decodeBoolean("app_first_start"))
    }

    @Test
    fun agreeingStoresConsentStartsImAndLaterLaunchesSkipTheDialog() {
        val driver = AppDriver()
        driver.launch()
        driver.click("Agree and continue")
        driver.waitFor("the login screen") { driver.activity is LoginActivity }
        assertTrue(DataStoreRepository.decodeBoolean("app_first_start"))

        val again = AppDriver()
        again.launch()
        again.waitFor("the login screen") { again.activity is LoginActivity }
    }

    @Test
    fun aStoredSignedInUserGoesToTheMainScreen() {
        val driver = AppDriver()
        driver.launchSignedIn("13090000003")
        driver.waitFor("the main screen") { driver.activity is MainActivity }
    }

    private fun webView(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
}
