package com.syvonix.lib.applet.page

import com.syvonix.lib.applet.page.view.webview.PageWebView

/**
 * The bridge between a page's web view and its PageCore.
 */
interface PageWebViewBridge {

    /** What the page web view's scripts send to the native side. */
    interface Callback {
        /** publish: an event for the page and the service (viewIds: the web views it concerns). */
        fun onPageEvent(webView: PageWebView, event: String?, params: String?, viewIds: String?)

        /** invoke: a native component call, answered through callbackIds. */
        fun dispatchEvent(webView: PageWebView, event: String?, params: String?, callbackIds: String?)
    }
}
