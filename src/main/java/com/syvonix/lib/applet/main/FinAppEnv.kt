package com.syvonix.lib.applet.main

import com.game.sdk.finclip.listener.FinClipListener
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinStoreConfig

/**
 * Process-wide settings of the applet runtime, given by the host before it opens an applet.
 */
object FinAppEnv {

    @JvmStatic
    var finAppConfig: FinAppConfig = FinAppConfig()

    /** The store applets not yet on the device are downloaded from. */
    @JvmStatic
    var finStoreConfig: FinStoreConfig = FinStoreConfig("", "")

    /** The host's game SDK that applets reach through the sdk* APIs; null when none is set. */
    @JvmStatic
    var finClipListener: FinClipListener? = null
}
