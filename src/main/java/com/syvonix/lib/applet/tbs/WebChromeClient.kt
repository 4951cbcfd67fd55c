package com.syvonix.lib.applet.tbs

import android.webkit.ConsoleMessage

/** Chrome events of a runtime web view: title, progress and console. */
open class WebChromeClient {
    open fun onReceivedTitle(view: IWebView, title: String?) {}
    open fun onProgressChanged(view: IWebView, newProgress: Int) {}
    open fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean = false
}
