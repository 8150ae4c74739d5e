package com.ixsabex.sames.view.webview

import android.content.Context
import android.webkit.WebView

/**
 * The WebView the app's H5 pages load in; WebFragment configures it.
 */
class CommonWebView(context: Context) : WebView(context)
