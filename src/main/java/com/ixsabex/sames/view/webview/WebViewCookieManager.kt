package com.ixsabex.sames.view.webview

import android.content.Context
import android.webkit.CookieManager
import com.star.common.utils.userhelper.UserInfoCache

/**
 * Gives H5 pages the signed-in session: the token the API requests carry in their "token" header is
 * set as a cookie for the page's URL before it loads.
 */
object WebViewCookieManager {
    fun syncCookies(context: Context, url: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie(url, "token=" + (UserInfoCache.getInstance().userInfo.token ?: ""))
        cookieManager.flush()
    }
}
