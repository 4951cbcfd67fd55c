package com.syvonix.lib.applet.remote.devtools

/** CDP methods the debugger treats apart. */
object DevToolsMethods {

    /** The runtime command after which the page is told that a debugger listens. */
    @JvmStatic
    fun getNotifiedMethod(): String = "Runtime.runIfWaitingForDebugger"
}
