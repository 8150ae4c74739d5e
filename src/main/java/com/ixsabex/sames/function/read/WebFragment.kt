/*
 * Displays one web page in a CommonWebView that is built in code and placed in webContainer; the
 * address comes from the fragment argument "data". initViews sets up the view and its two clients,
 * then asyncCookie syncs cookies and loads the address if it uses http or https. The WebViewClient
 * switches between the loading, content and error layouts. Its callbacks share pageFinished and
 * receivedError to decide whether the content may be shown. Console messages shaped like JSON
 * objects go to JSBridge, and onDestroy detaches and destroys the view.
 */
package com.ixsabex.sames.function.read

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import com.ixsabex.sames.BuildConfig
import com.ixsabex.sames.CCApplication
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.FragmentWebBinding
import com.ixsabex.sames.utils.NetworkUtil
import com.ixsabex.sames.view.webview.CommonWebView
import com.ixsabex.sames.view.webview.WebViewCookieManager
import com.ixsabex.sames.view.webview.bridge.JSBridge
import com.star.common.base.BaseF
import org.slf4j.LoggerFactory

class WebFragment : BaseF<FragmentWebBinding>(){
    /**
     * Created in initViews and set to null in onDestroy after it has been destroyed; every use
     * goes through a safe call.
     */
    private var webView: CommonWebView? = null
    private var jsBridge: JSBridge? = null
    /**
     * Empty when the argument is missing. onReceivedHttpError compares it with the failing request
     * to tell a main-page failure from a failed sub-resource.
     */
    private var url: String = ""
    /**
     * Set by onPageFinished. Once it is true, HTTP errors on the main URL no longer switch to the
     * error layout.
     */
    private var pageFinished = false
    /**
     * Set when a network or main-page HTTP error has been shown. onPageFinished reads it to decide
     * whether to reveal the content.
     */
    private var receivedError = false
    private val logger = LoggerFactory.getLogger(WebFragment::class.java)
    override fun getContentViewId(): Int {
        return R.layout.fragment_web
    }

    override fun initDataObserver() {

    }

    override fun initEvents() {
        mBinding.backButton.setOnClickListener {
            activity?.finish() // 关闭Activity
        }

    }


    override fun initViews() {
        statusHeight(mBinding.line)
        url = arguments?.getString("data") ?: ""
        context?.let {
            // With no context, no view is created and none of the settings or loading below takes
            // effect.
            webView = CommonWebView(it)
        }
        webView?.setBackgroundColor(0)
        var layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Index 0 puts the web view first among the container's children, so siblings declared in
        // the layout draw over it.
        mBinding.webContainer.addView(webView, 0, layoutParams)
        context?.let {
            jsBridge = JSBridge()
        }
        webView?.settings?.setJavaScriptEnabled(true)
        webView?.settings?.setMediaPlaybackRequiresUserGesture(false)
        webView?.settings?.setLoadWithOverviewMode(true)
        webView?.settings?.setAllowFileAccess(true)
        webView?.settings?.setDomStorageEnabled(true)
        webView?.settings?.setMixedContentMode(0)
        webView?.settings?.setUseWideViewPort(true)
        webView?.settings?.setSupportZoom(true)
        // Keeps page text at 100 percent of its own size.
        webView?.settings?.setTextZoom(100)
        webView?.settings?.setBuiltInZoomControls(true)
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webView?.settings?.setDisplayZoomControls(false)
        webView?.settings?.setCacheMode(-1) // 根据缓存是否足够情况设置缓存策略。
        webView?.setHorizontalScrollBarEnabled(false)
        webView?.setVerticalScrollBarEnabled(false)
        webView?.setWebChromeClient(
            object : WebChromeClient() {
                override fun onConsoleMessage(consoleMsg: ConsoleMessage?): Boolean {
                    if (consoleMsg != null) {
                        val message = consoleMsg.message()
                        if(!TextUtils.isEmpty(message)){
                            // Only messages that start with { and end with } go to the bridge;
                            // debug builds also log them with their source. All other console
                            // output gets the default handling.
                            if (message.startsWith("{") && message.endsWith("}")) {
                                //这里是拦截console打印出来的日志,需要过滤自己的jsBridge的
                                if (BuildConfig.DEBUG_MODE) {
                                    val url = consoleMsg.sourceId()
                                    logger.debug("onJsPrompt, console, message=" + message + ", url=" + url + ", curr=" + this@WebFragment.url)
                                }
                                jsBridge?.handleMessage(message)
                            }
                        }
                    }
                    // The super result is returned even for bridge messages, so console output is
                    // still handled as usual.
                    return super.onConsoleMessage(consoleMsg)
                }

                override fun onJsConfirm(
                    webView: WebView?,
                    url: String?,
                    message: String?,
                    jsResult: JsResult?
                ): Boolean {
                    return super.onJsConfirm(webView, url, message, jsResult)
                }

                override fun onJsPrompt(
                    webView: WebView?,
                    url: String?,
                    message: String?,
                    defaultValue: String?,
                    result: JsPromptResult?
                ): Boolean {
                    return super.onJsPrompt(webView, url, message, defaultValue, result)
                }
            })
        webView?.setWebViewClient(object : WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The loading view is hidden on every finish, even after an error.
                mBinding.loadingView.visibility = View.GONE
                pageFinished = true
                // The content is shown unless an error was recorded while the network is
                // unavailable. Example: with receivedError true and the network off, webContainer
                // stays hidden.
                if (!receivedError || NetworkUtil.isNetworkAvailable()) {
                    mBinding.webContainer.visibility = View.VISIBLE
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                logger.debug("onPageStarted-->$url")
                mBinding.loadingView.visibility = View.VISIBLE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                logger.debug("onReceived errorCode:" + error?.errorCode + " error :" + request?.url.toString())
                // Only DNS lookup, connection and timeout failures switch to the error layout; any
                // other error code is only logged.
                if ((error != null && error.errorCode == ERROR_HOST_LOOKUP) || (error != null && error.errorCode == ERROR_CONNECT) || (error != null && error.errorCode == ERROR_TIMEOUT)) {
                    receivedError = true
                    mBinding.webContainer.visibility = View.GONE
                    mBinding.errorLayout.visibility = View.VISIBLE
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                try {
                    // A null request or response throws here, and the empty catch swallows it, so
                    // the callback then does nothing.
                    val resource = request!!.url.toString()
                    // url here is the fragment's property, so errors on images, scripts or other
                    // sub-resources return early and change nothing.
                    if (!TextUtils.equals(resource, url)) {
                        return
                    }
                    val statusCode = errorResponse!!.statusCode
                    logger.debug("  -->statusCode:$statusCode,isPageFinished:$pageFinished resource=$resource")
                    // The status code is only logged. Any HTTP error on the main URL before the
                    // page finishes hides the content; after the page has finished, such errors
                    // leave the screen as it is.
                    if (!pageFinished) {
                        mBinding.webContainer.visibility = View.GONE
                        mBinding.errorLayout.visibility = View.VISIBLE
                        receivedError = true
                        return
                    }
                } catch (ignored: Exception) {
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                logger.debug("----shouldOverrideUrlLoading:" + request?.url?.encodedPath)
                // The path is read and logged only; returning the super result leaves navigation
                // to the WebView's default handling.
                val url: String? = request?.url?.encodedPath
                if (!TextUtils.isEmpty(url)) {
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        })
        // Called after both clients are set, so the load's callbacks reach them.
        asyncCookie(url)
    }

    /**
     * For any non-empty address, cookies are synced before loading. Only http and https addresses
     * are then loaded; any other address is logged and nothing is loaded.
     */
    private fun asyncCookie(url: String) {
        logger.debug("asyncCookie url:$url")
        if (!TextUtils.isEmpty(url)) {
            WebViewCookieManager.syncCookies(CCApplication.instance, url)
            logger.debug("asyncCookie url1:$url")
            if (url.startsWith("https://") || url.startsWith("http://")) {
                webView?.loadUrl(url)
                logger.debug("asyncCookie url4:$url")
            } else {
                logger.debug("asyncCookie url6:$url")
            }
        }
    }

    override fun onDestroy() {
        // The view is removed from its parent before destroy, and the field is cleared afterwards
        // so that later safe calls do nothing.
        webView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        webView = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object{
        private const val DEFAULT_INT = 0
    }

}
