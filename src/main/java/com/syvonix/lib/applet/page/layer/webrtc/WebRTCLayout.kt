package com.syvonix.lib.applet.page.layer.webrtc

import android.content.Context
import android.widget.FrameLayout
import com.syvonix.lib.applet.api.apiFailString
import com.syvonix.lib.applet.page.PageCore

/**
 * The page's WebRTC video and audio components. No WebRTC engine is part of this app, so each
 * call is answered as failed.
 */
class WebRTCLayout(context: Context, private val pageCore: PageCore) : FrameLayout(context) {

    fun dispatchWebRTCEvent(event: String?, params: String?, callbackId: String?) {
        pageCore.invokeCallbackHandler(callbackId, apiFailString(event ?: "webRTC"))
    }
}
