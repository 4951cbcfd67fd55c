package com.syvonix.lib.applet.main

/** Process-wide settings of how the runtime presents applets. */
object AppletEnvironment {

    class AppletConfig(
        /** The host's own word for "applet" in runtime texts; null keeps the runtime's. */
        var appletText: String? = null
    )

    @JvmStatic
    var appletConfig = AppletConfig()
}
