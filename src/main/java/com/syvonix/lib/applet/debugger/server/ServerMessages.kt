package com.syvonix.lib.applet.debugger.server

import org.json.JSONObject

/** Messages this side sends to the remote debug server. */
object ServerMessages {

    /** The first message on a server socket: joins the debug channel. */
    @JvmStatic
    fun createHandshakeMessage(channelId: String): String =
        JSONObject().put("type", 3).put("data", JSONObject().put("channelId", channelId).put("role", "client")).toString()
}
