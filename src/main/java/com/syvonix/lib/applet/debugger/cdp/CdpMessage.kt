package com.syvonix.lib.applet.debugger.cdp

/** A message to the remote debug server carrying one [CdpEvent]. */
class CdpMessage(val data: CdpEvent) {
    /** Messages from this side are of type 1; the server sends commands as 0 and events as 2. */
    val type: Int = 1
}
