package com.syvonix.lib.applet.remote.devtools

import okhttp3.WebSocket

/** Holds the socket to the remote debug server for the devtools side. */
object DebugClient {

    @Volatile
    var serverSocket: WebSocket? = null
        private set

    @JvmStatic
    fun setServerSocket(socket: WebSocket?) {
        serverSocket = socket
    }
}
