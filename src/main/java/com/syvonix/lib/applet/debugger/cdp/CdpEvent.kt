package com.syvonix.lib.applet.debugger.cdp

/** A CDP message for one debug target ("dom", "runtime", "network"); [data] is a JSONObject or a CdpRequest. */
class CdpEvent(val target: String, val data: Any?)
