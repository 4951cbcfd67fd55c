package com.syvonix.lib.applet.main

import android.content.Context
import android.webkit.WebSettings

/**
 * Makes the next applet start faster: loads the web view engine ahead, once per process.
 */
class AppletPreloader private constructor(private val context: Context) {

    @Volatile
    private var engineLoaded = false

    fun preload() {
        if (engineLoaded) return
        // Reading the default user agent loads the web view engine without a view.
        WebSettings.getDefaultUserAgent(context)
        engineLoaded = true
    }

    companion object {
        @Volatile
        private var instance: AppletPreloader? = null

        @JvmStatic
        fun getInstance(context: Context): AppletPreloader =
            instance ?: synchronized(this) {
                instance ?: AppletPreloader(context.applicationContext).also { instance = it }
            }
    }
}
