package com.syvonix.lib.applet.model

/** An event held for the service until the page can send it: its name, params and web view. */
class WebViewEvent(val name: String, val params: String, val viewId: Int)
