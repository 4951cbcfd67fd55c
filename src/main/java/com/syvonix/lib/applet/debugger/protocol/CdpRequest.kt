package com.syvonix.lib.applet.debugger.protocol

import org.json.JSONObject

/** A CDP command or event: its id (none for events), method and params. */
class CdpRequest(val id: Int?, val method: String, val params: JSONObject?)
