package com.syvonix.lib.applet.tbs

/** The runtime's web view entry points, served by the platform WebView. */
object WebView {

    @JvmStatic
    fun setWebContentsDebuggingEnabled(enabled: Boolean) {
        android.webkit.WebView.setWebContentsDebuggingEnabled(enabled)
    }
}
