/*
 * Robolectric tests of the same-city list. They cover VIP paging and refresh, the VIP dialog that
 * stops paging for others, the location-off, empty and offline states, a row's like turning into
 * chat, and the free-like limit. neighbours signs up users in one city, grantLocation grants
 * location and stores app_city, open signs in and taps a tab, and rows reads the adapter's
 * nicknames. Data is seeded before open, so the first load already includes it.
 */
package com.ixsabex.sames.function.home

import android.Manifest
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.ixsabex.sames.AppDriver
import com.ixsabex.sames.data.response.SameCiryResponse
import com.ixsabex.sames.function.chat.MyConversationActivity
import com.ixsabex.sames.function.home.adapter.SameCityAdapter
import com.ixsabex.sames.function.profile.ProfileActivity
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.userhelper.UserInfoCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SameCityFragmentTest {
    private val driver = AppDriver()
    private val server = AppDriver.server

    @Test
    fun vipListLoadsMoreAndRefreshes() {
        // Twelve neighbours, so the VIP list needs two pages.
        neighbours("131000030", "Tengchong22", 12)
        grantLocation("Tengchong22")
        open("13100003099", "Tengchong22", vip = true)
        // The first page holds 10 rows.
        driver.waitFor("a page of 10") { rows().size == 10 }
        // Upward drags scroll to the end, tried at most ten times and only while 10 rows show; the
        // next page brings the total to 12.
        repeat(10) { if (rows().size == 10) driver.swipe("rv_list", 0f, -1500f) }
        driver.waitFor("the next page") { rows().size == 12 }
        // Downward drags refresh the list, which goes back to the first page of 10.
        repeat(10) { if (rows().size == 12) driver.swipe("rv_list", 0f, 1500f) }
        driver.waitFor("the first page again") { rows().size == 10 }
    }

    @Test
    fun othersGetTheVipDialogForMoreAndTheStatesShow() {
        neighbours("131000031", "Tengchong22b", 7)
        // The stored city has nobody in it, and location has not been granted yet.
        DataStoreRepository.encodeData("app_city", "Nowhere22")
        open("13100003199", "Same city")
        driver.view("Location is off. Turn it on to see people nearby.")
        driver.tap("tv_empty_refresh")
        driver.answerPermissions(true)
        // Once location is granted, the empty city shows the empty state.
        driver.waitFor("nobody in the city") { driver.find("Nothing here yet") != null }
        driver.online = false
        // Pulling to refresh while offline gives the network error.
        driver.swipe("srl_layout", 0f, 1500f)
        driver.waitFor("the offline state") { driver.find("Network error. Please try again.") != null }
        driver.online = true
        DataStoreRepository.encodeData("app_city", "Tengchong22b")
        driver.tap("tv_empty_refresh")
        // The city has seven users, but only a first page of five is shown.
        driver.waitFor("a page of 5") { rows().size == 5 }
        val list = driver.view("rv_list") as RecyclerView
        // Scrolling past the end brings the VIP dialog instead of a next page, and the count stays
        // at five.
        repeat(10) { if (driver.find("tv_play") == null) driver.swipe("rv_list", 0f, -1500f) }
        driver.view("tv_play")
        assertEquals(5, list.adapter!!.itemCount)
    }

    @Test
    fun rowLikeTurnsIntoChatAndAvatarOpensTheProfile() {
        neighbours("131000032", "Tengchong23", 1)
        grantLocation("Tengchong23")
        open("13100003299", "Tengchong23")
        driver.waitFor("the row") { rows().size == 1 }
        driver.tap("Like")
        driver.waitFor("the liked row") { driver.find("Chat") != null }
        val token = UserInfoCache.getInstance().userInfo.token
        // The favourite list's raw text contains the row's nickname.
        assertTrue(server.call(token, "GET", "user/favorite/list", null).contains(rows()[0]))
        driver.tap("Chat")
        // The liked row's Chat button opens the conversation.
        assertTrue(driver.activity is MyConversationActivity)
        driver.back()
        driver.tap("iv_item_icon")
        assertTrue(driver.activity is ProfileActivity)
    }

    @Test
    fun aLikeOverTheFreeLimitToastsTheServersWordAndOffersVip() {
        // Three likes today, of people elsewhere, use up the free ones.
        val liked = neighbours("131000034", "Elsewhere23b", 3).map {
            // Turns each seeded token into that user's id.
            JsonParser.parseString(server.call(it, "GET", "user/detail", null)).asJsonObject["data"].asJsonObject["userId"].asLong
        }
        neighbours("131000035", "Tengchong23b", 1)
        grantLocation("Tengchong23b")
        val token = driver.signIn("13100003499")
        // Three scene 2 likes sent through the server use up the day's free likes before the app
        // starts.
        liked.forEach { server.call(token, "POST", "user/favorite/create", "{\"scene\":2,\"favoriteUserId\":$it}") }
        driver.launch()
        driver.tap("Tengchong23b")
        driver.waitFor("the row") { rows().size == 1 }
        driver.tap("Like")
        driver.view("tv_play")
        // The toast carries the server's refusal text.
        assertEquals("You have used today's 3 free likes; open VIP to like without limit", driver.toast())
        // The refused like is not stored.
        assertFalse(server.call(token, "GET", "user/favorite/list", null).contains("Tengchong23bn1"))
    }

    @Test
    fun getVipOpensTheVipDialog() {
        grantLocation("Tengchong24")
        open("13100003301", "Tengchong24")
        driver.tap("tv_get_vip")
        driver.view("tv_play")
    }

    /**
     * Phones are the prefix plus a two-digit index and nicknames are the city plus "n" and the
     * index. Sex is 1 + index % 2, so three users get sexes 2, 1 and 2.
     */
    private fun neighbours(phonePrefix: String, city: String, n: Int) =
        (1..n).map { server.signUp(phonePrefix + "%02d".format(it), "${city}n$it", 1 + it % 2, "1996-01-01", city) }

    private fun grantLocation(city: String) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        DataStoreRepository.encodeData("app_city", city)
    }

    private fun open(phone: String, tab: String, vip: Boolean = false) {
        driver.launchSignedIn(phone, vip = vip)
        driver.tap(tab)
    }

    /**
     * The !! fails if any row has no user or no nickname.
     */
    private fun rows() = ((driver.view("rv_list") as RecyclerView).adapter as SameCityAdapter).data.map { (it as SameCiryResponse).user?.nickname!! }
}
