/*
 * Tests parts of the common library: ThreadsUtil's hand-off between threads, UserUtils.update
 * merging into the cached and stored current user, and ModelProvider keeping one model per owner.
 * Background work reports back through the main looper, which Robolectric only runs when it is
 * idled. idleMainUntil drives that looper while the worker thread finishes.
 */
package com.star.common

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.ixsabex.sames.function.splash.SplashModel
import com.star.common.db.entities.User
import com.star.common.db.utils.UserDaoUtils
import com.star.common.utils.thread.ResultCallBack
import com.star.common.utils.thread.ThreadRequest
import com.star.common.utils.thread.ThreadsUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.utils.userhelper.UserUtils
import com.star.common.viewmodel.ModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done], while background work goes on (10 s at most). */
fun idleMainUntil(done: () -> Boolean) {
    // The deadline is 10 seconds from now, after which the wait fails instead of hanging.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Runs the tasks queued on the main thread, such as posted results.
        shadowOf(Looper.getMainLooper()).idle()
        // A short sleep gives the background thread time to finish before the next check.
        Thread.sleep(5)
    }
}

@RunWith(RobolectricTestRunner::class)
class CommonLibraryTest {

    @Test
    fun threadsUtilRunsOffTheMainThreadAndAnswersOnIt() {
        val main = Looper.getMainLooper().thread
        var workThread: Thread? = null
        var resultOnMain: Boolean? = null
        ThreadsUtil.operate(object : ThreadRequest<String>() {
            override fun run(): String {
                // Records which thread run executes on, so the test can check it is not the main
                // thread.
                workThread = Thread.currentThread()
                return "done"
            }
        }, object : ResultCallBack<String>() {
            override fun result(t: String) {
                // True only when the expected value arrived and the callback ran on the main
                // thread.
                resultOnMain = t == "done" && Thread.currentThread() == main
            }
        })
        idleMainUntil { resultOnMain != null }
        assertTrue(resultOnMain!!)
        assertTrue(workThread != main)

        var errorOnMain: Boolean? = null
        ThreadsUtil.operate(object : ThreadRequest<String>() {
            // An exception thrown in run must reach error, with its message, on the main thread.
            override fun run(): String = throw IllegalStateException("no user")
        }, object : ResultCallBack<String>() {
            override fun result(t: String) {}
            override fun error(e: Throwable) {
                errorOnMain = e.message == "no user" && Thread.currentThread() == main
            }
        })
        idleMainUntil { errorOnMain != null }
        assertTrue(errorOnMain!!)
    }

    @Test
    fun userUtilsUpdateMergesIntoTheStoredUser() {
        // Sets up the library for this application before the user store is used.
        CommonKit.onApplicationCreate(RuntimeEnvironment.getApplication())
        // Runs one update and waits until its callback hands back the row ids.
        fun update(user: User) {
            var ids: LongArray? = null
            UserUtils.update(user, object : ResultCallBack<LongArray>() {
                override fun result(t: LongArray) {
                    ids = t
                }
            })
            idleMainUntil { ids != null }
        }
        // Log-in, then a VIP purchase that carries only the level and the expiry date.
        update(User().apply { userId = 7; nickname = "Ann"; token = "tk"; isCurrentUser = 1; vipLevel = 0 })
        // Fields left unset in this update must keep the values from the first one.
        update(User().apply { vipLevel = 2; expireDate = "2030-01-01" })

        // The in-memory cache and the database's current user must both hold the merged result.
        for (user in listOf(UserInfoCache.getInstance().userInfo, UserDaoUtils.getDao().currentUser)) {
            assertEquals(7L, user.userId)
            assertEquals("Ann", user.nickname)
            assertEquals("tk", user.token)
            // The level from the second update makes the user VIP, while the id, name and token
            // from the first update stay.
            assertTrue(user.isVip)
            assertEquals("2030-01-01", user.expireDate)
        }
        // Another account starts from an empty user, in the same row.
        val row = UserInfoCache.getInstance().userInfo._id
        // A different user id replaces the stored user instead of merging into it, so the old
        // token and level are gone.
        update(User().apply { userId = 8; nickname = "Bob"; isCurrentUser = 1 })
        val stored = UserDaoUtils.getDao().currentUser
        assertEquals(8L, stored.userId)
        assertEquals(row, stored._id)
        // The token may come back null or empty, and the check treats both as cleared.
        assertEquals("", stored.token ?: "")
        // A level that was never set falls back to User.DEFAULT_NUMBER.
        assertEquals(User.DEFAULT_NUMBER, stored.vipLevel)
    }

    @Test
    fun modelProviderKeepsOneModelPerOwner() {
        // Two separate activities act as two owners.
        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val second = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ModelProvider.getModel(first, SplashModel::class.java)
        // Setting a value lets the second lookup prove it got the same instance back.
        model.loginResult.value = true

        val again = ModelProvider.getModel(first, SplashModel::class.java)
        assertSame(model, again)
        assertEquals(true, again.loginResult.value)
        // A different owner gets its own instance.
        assertNotSame(model, ModelProvider.getModel(second, SplashModel::class.java))
    }
}
