package com.syvonix.lib.applet.main

import okhttp3.OkHttpClient

/** The HTTP client the applet's requests derive theirs from. */
class OkHttpUtil {
    val client: OkHttpClient by lazy { OkHttpClient() }
}
