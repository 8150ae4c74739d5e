/*
 * Robolectric tests of the home tabs. Recommended shows the match cards with their rewind button,
 * while Same city shows a location-off state until location is allowed and then takes the device's
 * city as its title. The second test seeds users in one city, grants location and stores app_city
 * before sign-in, then sets a different filter on each tab and checks that each tab keeps its own.
 * matches and neighbours read the adapters' data directly, and selected judges a filter option by
 * its text colour.
 */
package com.ixsabex.sames.function.home

import android.Manifest
import android.location.Location
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsabex.sames.AppDriver
import com.ixsabex.sames.R
import com.ixsabex.sames.data.response.SameCiryResponse
import com.ixsabex.sames.function.home.adapter.MatchAdapter
import com.ixsabex.sames.function.home.adapter.SameCityAdapter
import com.ixsabex.sames.utils.ResourceUtil
import com.star.common.utils.DataStoreRepository
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val driver = AppDriver()
    private val server = AppDriver.server

    @Test
    fun tabsShowRecommendAndSameCityTitledWithTheDevicesCity() {
        driver.launchSignedIn("13100002001")
        // Both the tab and the rewind button are looked up on the first screen after sign-in.
        driver.view("Recommended")
        driver.view("iv_match_back")
        driver.tap("Same city")
        driver.view("Location is off. Turn it on to see people nearby.")
        // The rewind button belongs to the card stack, so it is absent on the same-city tab.
        assertNull(driver.find("iv_match_back"))
        // The device is in Tengchong14: turning location on names the tab after it.
        driver.location(25.02, 98.49, "Tengchong14")
        driver.tap("tv_empty_refresh")
        // Granting the permission request is what lets the located city replace the tab title.
        driver.answerPermissions(true)
        driver.waitFor("the city tab") { driver.find("Tengchong14") != null }
        driver.tap("Recommended")
        driver.view("iv_match_back")
    }

    @Test
    fun filterChoicesAreKeptPerTabAndReloadIt() {
        // Three users in Tengchong19 with sexes 1, 2 and 1, phones ending in 0, 1 and 2.
        for ((i, sex) in listOf(1, 2, 1).withIndex()) server.signUp("1310000210$i", "Filt19n$i", sex, "1996-01-01", "Tengchong19")
        grantLocation("Tengchong19")
        driver.launchSignedIn("13100002109")
        // The server recommends only people not shown yet: one who joins now.
        server.signUp("13100002103", "Filt19n3", 2, "1996-01-01", "Tengchong19")
        filter("tv_filter_girl")
        // Passes only when cards are present and every one of them has sex 2.
        driver.waitFor("girls only") { matches().isNotEmpty() && matches().all { it.user?.sex == 2 } }
        driver.tap("iv_match_filter")
        // Reopening the filter shows girl still chosen, with the VIP option still at no limit.
        assertTrue(selected("tv_filter_girl") && selected("tv_filter_vip_no_limit"))
        driver.tap("tv_confirm")
        driver.tap("Tengchong19")
        // Four rows: the three seeded users plus the one signed up after launch.
        driver.waitFor("the same-city list") { neighbours().size == 4 }
        // The same-city tab keeps its own choice.
        filter("tv_filter_boy")
        // The boy filter leaves the two users with sex 1.
        driver.waitFor("boys only") { neighbours() == listOf(1, 1) }
        driver.tap("iv_match_filter")
        // The same-city filter shows boy while the Recommended tab was set to girl, so each tab
        // keeps its own choice.
        assertTrue(selected("tv_filter_boy"))
    }

    private fun grantLocation(city: String) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Stores the city under app_city, where the same-city tab reads it.
        DataStoreRepository.encodeData("app_city", city)
    }

    private fun filter(choice: String) {
        driver.tap("iv_match_filter")
        driver.tap(choice)
        driver.tap("tv_confirm")
    }

    /**
     * An option counts as selected when its text colour equals color_3cffa0.
     */
    private fun selected(id: String) = (driver.view(id) as TextView).currentTextColor == ResourceUtil.getColorById(R.color.color_3cffa0)

    /**
     * The card adapter's data, read without scrolling through the cards.
     */
    private fun matches() = ((driver.view("match_list_rl") as RecyclerView).adapter as MatchAdapter).dataList

    private fun neighbours() = ((driver.view("rv_list") as RecyclerView).adapter as SameCityAdapter).data.map { (it as SameCiryResponse).user?.sex }
}
