/*
 * A platform WebView with JavaScript and DOM storage on, which takes a view id from a counter
 * shared by all instances, relays scroll changes to one listener and adapts the runtime's chrome
 * client to platform callbacks. Scripts sent through loadJavaScript are queued on the view's
 * thread.
 */
package com.syvonix.lib.applet.page.view.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.webkit.ConsoleMessage
import android.webkit.WebView
import com.syvonix.lib.applet.tbs.IWebView as TbsWebView
import com.syvonix.lib.applet.tbs.WebChromeClient

/**
 * The runtime's web view (the platform engine): a view id of its own, scroll reports, and the
 * runtime's chrome client.
 */
@SuppressLint("SetJavaScriptEnabled")
open class FinWebView(context: Context) : WebView(context), IWebView, TbsWebView {

    interface OnScrollListener {
        fun onScrollChanged(l: Int, t: Int, oldL: Int, oldT: Int)
    }

    /**
     * Taken from the companion counter in creation order: the first instance gets 1, the next 2,
     * across FinWebView and its subclasses.
     */
    override val viewId: Int = nextViewId++

    private var scrollListener: OnScrollListener? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    fun setOnScrollListener(listener: OnScrollListener?) {
        scrollListener = listener
    }

    fun setScrollBarEnabled(vertical: Boolean, horizontal: Boolean) {
        isVerticalScrollBarEnabled = vertical
        isHorizontalScrollBarEnabled = horizontal
    }

    fun setWebChromeClient(client: WebChromeClient) {
        // The wrapper passes this runtime view to the client instead of the platform view
        // argument, so the client sees it as its IWebView.
        val view = this
        super.setWebChromeClient(object : android.webkit.WebChromeClient() {
            override fun onReceivedTitle(webView: WebView?, title: String?) = client.onReceivedTitle(view, title)
            override fun onProgressChanged(webView: WebView?, newProgress: Int) = client.onProgressChanged(view, newProgress)
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean = client.onConsoleMessage(consoleMessage)
            override fun getDefaultVideoPoster(): Bitmap? = null
        })
    }

    /** Runs script in the page, on the main thread. */
    fun loadJavaScript(script: String) {
        // Posting puts the script on the view's message queue, so it runs on the main thread even
        // when called from another thread, and its result is dropped.
        post { evaluateJavascript(script, null) }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // The listener is called after the platform's own handling, with the same offsets.
        scrollListener?.onScrollChanged(l, t, oldl, oldt)
    }

    companion object {
        private var nextViewId = 1
    }
}
