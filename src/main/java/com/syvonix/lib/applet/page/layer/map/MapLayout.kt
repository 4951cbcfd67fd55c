package com.syvonix.lib.applet.page.layer.map

import android.content.Context
import android.widget.FrameLayout
import com.syvonix.lib.applet.api.apiFailString
import com.syvonix.lib.applet.page.PageCore

/**
 * The page's native map components. No map engine is part of this app, so each call is
 * answered as failed.
 */
class MapLayout(context: Context, private val pageCore: PageCore) : FrameLayout(context) {

    fun dispatchMapEvent(event: String?, params: String?, callbackId: String?) {
        pageCore.invokeCallbackHandler(callbackId, apiFailString(event ?: "nativeMap"))
    }
}
