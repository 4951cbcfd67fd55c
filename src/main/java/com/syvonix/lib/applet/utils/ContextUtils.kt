package com.syvonix.lib.applet.utils

import android.content.Context

/** The application context of the applet process, once the runtime has started. */
object ContextUtils {

    private var context: Context? = null

    @JvmStatic
    fun getContext(): Context? = context

    @JvmStatic
    fun setContext(context: Context) {
        this.context = context.applicationContext
    }
}
