/*
 * Hosts a FinWebView that fills the layout and links it to the page. The web client clears history
 * once when flagged and reports every history update. The chrome client passes titles on and opens
 * file choosers. Scripts call the FinChatJSCore interface, which hands each call to webApisManager
 * on the main thread and sends the answer back as injected script. setNeedClearWebViewHistory must
 * be called before the load whose history update should drop the older entries.
 */
package com.syvonix.lib.applet.page.view.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.syvonix.lib.applet.api.ToastUtil
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.interfaces.ICallback
import org.json.JSONObject
import android.webkit.JavascriptInterface

/**
 * The HTML web view a page may embed (insertHTMLWebView): a web page over the page, whose
 * scripts call the web APIs of webApisManager and whose title and history the page shows.
 */
class HtmlWebLayout(
    context: Context,
    private val appConfig: AppConfig,
    private val defaultHeaders: Map<String, String>?,
    private val webApisManager: ToastUtil,
    private val pageWebView: PageWebView,
    private val callback: Callback
) : FrameLayout(context) {

    interface Callback {
        fun onHistoryChanged()
        fun onReceivedTitle(title: String)
    }

    val webView = FinWebView(context)
    /**
     * Set by setNeedClearWebViewHistory and reset by the first history update that follows, so it
     * clears history once.
     */
    private var needClearHistory = false

    val url: String? get() = webView.url

    val userAgent: String? get() = webView.settings.userAgentString

    init {
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {}

            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                if (needClearHistory) {
                    webView.clearHistory()
                    needClearHistory = false
                }
                // Called on every history update, including the one that cleared the history, so
                // the page can refresh its back state.
                callback.onHistoryChanged()
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // A null title is dropped rather than sent as an empty string.
                title?.let { callback.onReceivedTitle(it) }
            }

            override fun onShowFileChooser(
                view: WebView?, filePathCallback: ValueCallback<Array<android.net.Uri>>?, params: FileChooserParams?
            ): Boolean {
                // Returning false when there is no Activity to start the chooser from tells the
                // web view that no chooser was opened.
                val activity = context as? android.app.Activity ?: return false
                // Only one chooser is pending at a time: an earlier callback is answered with null
                // before the new one replaces it.
                fileChooserCallback?.onReceiveValue(null)
                fileChooserCallback = filePathCallback
                activity.startActivityForResult(params?.createIntent() ?: return false, FILE_CHOOSER_REQUEST)
                return true
            }
        }
        webView.addJavascriptInterface(WebApis(), "FinChatJSCore")
    }

    /** The web page's API calls; answers go back to FinChatJSBridge.invokeCallbackHandler. */
    inner class WebApis {
        @JavascriptInterface
        fun invoke(event: String, params: String?, callbackId: String?) {
            // Interface methods are called on a thread that is not the main thread, so the call to
            // webApisManager is posted to the layout's main queue.
            post {
                webApisManager.invoke(event, params, object : ICallback {
                    // A null result becomes a default message built from the event name: for event
                    // "scanCode" it is {"errMsg":"scanCode:ok"}, and a failure gives
                    // "scanCode:fail".
                    override fun onSuccess(result: JSONObject?) = answer(callbackId, result ?: JSONObject().put("errMsg", "$event:ok"))
                    override fun onFail(error: JSONObject?) = answer(callbackId, error ?: JSONObject().put("errMsg", "$event:fail"))
                })
            }
        }
    }

    private fun answer(callbackId: String?, result: JSONObject) {
        // The callback id and the JSON are written into the script as they are, then queued
        // through loadJavaScript.
        webView.loadJavaScript("javascript:FinChatJSBridge.invokeCallbackHandler($callbackId,$result)")
    }

    fun loadHtml(url: String, headers: Map<String, String>?) {
        visibility = VISIBLE
        // Headers are chosen in order: the given headers, then defaultHeaders, then an empty map.
        webView.loadUrl(url, headers ?: defaultHeaders ?: emptyMap())
    }

    /**
     * Unlike loadHtml, this sends no headers and leaves the visibility unchanged.
     */
    fun loadUrl(url: String) {
        webView.loadUrl(url)
    }

    fun canGoBack(): Boolean = webView.canGoBack()

    /** Goes one page back; false when there is no history to go back to. */
    fun goBack(): Boolean {
        if (!webView.canGoBack()) return false
        webView.goBack()
        return true
    }

    fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) {
        webView.evaluateJavascript(script, resultCallback)
    }

    /** The next history update (after reLaunch / redirectTo) drops the history before it. */
    fun setNeedClearWebViewHistory(need: Boolean) {
        needClearHistory = need
    }

    /** A file chooser of the web page answered. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // parseResult turns the chooser's result into the Uri array the page waits for. Clearing
        // the field afterwards answers each chooser once.
        fileChooserCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
        fileChooserCallback = null
    }

    private var fileChooserCallback: ValueCallback<Array<android.net.Uri>>? = null

    companion object {
        /**
         * The request code the file chooser activity is started with.
         */
        private const val FILE_CHOOSER_REQUEST = 0x4854
    }
}
