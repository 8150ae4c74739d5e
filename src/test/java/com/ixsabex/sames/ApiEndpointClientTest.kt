/*
 * Runs the app's HTTP client end to end against the in-process server from AppDriver. It sends an
 * SMS code and logs in with it, fetches the tag list with the returned token, then uploads a file
 * through the OSS upload manager and downloads it back. Results arrive through callbacks that run
 * on the main looper, so each wait polls a condition while idling that looper.
 */
package com.ixsabex.sames

import android.os.Looper
import com.ixsabex.sames.data.bean.LabelTemplateBean
import com.ixsabex.sames.data.request.LoginPhoneRequest
import com.ixsabex.sames.data.request.SendCodeRequest
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.data.response.LoginResponse
import com.ixsabex.sames.utils.intercepter.DataResponse
import com.ixsabex.sames.utils.oss.OssUploadManager
import com.star.common.utils.userhelper.UserInfoCache
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's client against the stand-in server: SMS login, a list, and an upload through OSS. */
@RunWith(RobolectricTestRunner::class)
class ApiEndpointClientTest {
    private val client get() = ApiEndpointClient.getInstance()

    @Test
    fun smsLoginThenTagListThenUpload() {
        val phone = "13800000001"
        assertEquals(200, request(client.loginService.sendCode(SendCodeRequest(phone))).code)
        val login = request(client.loginService.phoneLogin(LoginPhoneRequest(phone, server.lastSmsCode(phone))))
        val data = login.data as LoginResponse
        assertEquals(false, data.init)
        // getUserInfo returns the cached object itself, so this sets the token on the logged-in
        // user for the calls that follow.
        UserInfoCache.getInstance().userInfo.token = data.token

        @Suppress("UNCHECKED_CAST")
        val tags = request(client.loginService.tagList()).data as List<LabelTemplateBean>
        assertEquals("Interests", tags[0].tag)
        assertTrue(tags[0].child.isNotEmpty())

        val file = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        var uploaded: String? = null
        var failed = false
        OssUploadManager().uploadCircleFile(file, object : OssUploadManager.UploadListener {
            override fun onEvent(key: String?, paramKey: String?, param: String) {}
            override fun onFail() { failed = true }
            override fun onLog(message: String?) {}
            override fun onStart() {}
            override fun onSuccess(url: String?, mask: String?) { uploaded = url }
        })
        // Either listener outcome ends the wait.
        await { uploaded != null || failed }
        assertFalse(failed)
        assertTrue(uploaded!!.startsWith(server.rootUrl() + "/"))
        // Fetches the returned URL and compares its contents with the four bytes written.
        assertArrayEquals(file.readBytes(), URL(uploaded).readBytes())
    }

    private fun request(call: Observable<out HttpResponse<*>>): HttpResponse<*> {
        var result: Any? = null
        // onFailed stores the message, so a failure with a null message leaves result null until
        // the wait runs out.
        client.doJsonRequest(call, object : DataResponse() {
            override fun onSuccess(data: Any?) { result = data }
            override fun onFailed(code: Int, msg: String?) { result = msg }
        })
        await { result != null }
        // A failure message, a timeout (null becomes "null") or any result that is not a response
        // fails the test with that text.
        return result as? HttpResponse<*> ?: throw AssertionError(result.toString())
    }

    /**
     * Polls every 10 ms for up to 10 s. On timeout it simply returns, and the caller's assertions
     * report the failure.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            // Idling runs the main-thread callbacks that set the awaited state.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Each read also points the sames.api.url and sames.oss.url system properties at this server.
     */
    private val server get() = AppDriver.server
}
