/*
 * Forwards the WebViewClient callbacks to Callback only for web views that implement IWebView.
 * Start and finish also update the load state of a PageWebView before the callback runs. An SSL
 * error is reported for any view and the load is then cancelled.
 */
package com.syvonix.lib.applet.page.view.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.syvonix.lib.applet.tbs.IWebView
import com.syvonix.lib.applet.web.ssl.SslError

/**
 * Passes a runtime web view's load events to its Callback, and keeps a page web view's load
 * state.
 */
open class BaseWebViewClient(private val callback: Callback) : WebViewClient() {

    interface Callback {
        fun onReceivedHttpError(view: IWebView, request: WebResourceRequest, errorResponse: WebResourceResponse)
        fun doUpdateVisitedHistory(view: IWebView, url: String, isReload: Boolean)
        fun onPageFinished(view: IWebView, url: String)
        fun onPageStarted(view: IWebView, url: String)
        fun onReceivedError(view: IWebView, description: String?, isError: Boolean, errorCode: Int, failingUrl: String?)
        fun onReceivedSslError(ssl: SslError?, request: String?)
    }

    /**
     * PageWebView's state changes first, so the callback sees the new state.
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        (view as? PageWebView)?.onLoadStarted()
        (view as? IWebView)?.let { callback.onPageStarted(it, url) }
    }

    override fun onPageFinished(view: WebView, url: String) {
        (view as? PageWebView)?.onLoadFinished()
        (view as? IWebView)?.let { callback.onPageFinished(it, url) }
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
        (view as? IWebView)?.let { callback.doUpdateVisitedHistory(it, url, isReload) }
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        (view as? IWebView)?.let { callback.onReceivedHttpError(it, request, errorResponse) }
    }

    /**
     * The IWebView form of the callback gets the error as description, main-frame flag, code and
     * failing URL.
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        (view as? IWebView)?.let {
            // request.isForMainFrame is passed as isError, so an error in a subresource gets
            // false.
            callback.onReceivedError(it, error.description?.toString(), request.isForMainFrame, error.errorCode, request.url?.toString())
        }
    }

    override fun onReceivedSslError(view: WebView, handler: android.webkit.SslErrorHandler, error: android.net.http.SslError) {
        // The callback is told about the error even when the view is not an IWebView.
        callback.onReceivedSslError(SslError(error.primaryError, error.url), error.url)
        // The load is cancelled after every SSL error; it is never allowed to go on.
        handler.cancel()
    }
}
