package com.syvonix.lib.applet.page.view.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.syvonix.lib.applet.config.AppConfig

/**
 * The page web view's client: links to other pages of the package stay in the page's own
 * navigation (they are not loaded over the page).
 */
class PageWebViewClient(private val appConfig: AppConfig, callback: Callback) : BaseWebViewClient(callback) {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url?.toString() ?: return false
        return !url.startsWith("file:") && !url.startsWith("data:") && !url.startsWith("about:")
    }
}
