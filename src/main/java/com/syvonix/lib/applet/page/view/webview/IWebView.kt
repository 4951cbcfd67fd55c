package com.syvonix.lib.applet.page.view.webview

/**
 * A web view of the runtime, known by its view id.
 */
interface IWebView {

    val viewId: Int

    /** Asked by the web view before a swipe-back gesture moves its page. */
    interface Listener {
        fun canSwipeBack(): Boolean
        fun isPageActive(): Boolean
    }
}
