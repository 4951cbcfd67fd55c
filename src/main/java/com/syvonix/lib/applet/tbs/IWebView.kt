package com.syvonix.lib.applet.tbs

import android.webkit.ValueCallback

/** The web view as its clients see it (platform or X5 alike). */
interface IWebView {
    fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?)
    fun getUrl(): String?
}
