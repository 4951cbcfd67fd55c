package com.syvonix.lib.applet.main

import com.game.sdk.finclip.listener.FinClipListener
import com.syvonix.lib.applet.client.FinAppConfig

/**
 * Process-wide settings of the applet runtime, given by the host before it opens an applet.
 */
object FinAppEnv {

    @JvmStatic
    var finAppConfig: FinAppConfig = FinAppConfig()

    /** The host's game SDK that applets reach through the sdk* APIs; null when none is set. */
    @JvmStatic
    var finClipListener: FinClipListener? = null
}
