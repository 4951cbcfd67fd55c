package com.syvonix.lib.applet.service

import com.syvonix.lib.applet.modules.log.FLog

/**
 * The applet's service (logic) layer. Its scripts would run in a JS engine, which this runtime
 * does not carry: the service keeps the events pushed to it, in order, for whatever reads them
 * (a stand-in engine or a test), and is alive until destroyed.
 */
class AppService {

    /** An event pushed to the service: name, JSON params and the page web view it came from. */
    class ServiceEvent(val event: String, val params: String?, val viewId: Int)

    private val events = mutableListOf<ServiceEvent>()

    private var alive = true

    fun subscribeHandler(event: String, params: String?, viewId: Int) {
        if (!alive) return
        FLog.d("AppService", "subscribeHandler $event $params $viewId")
        synchronized(events) { events.add(ServiceEvent(event, params, viewId)) }
    }

    fun getEvents(): List<ServiceEvent> = synchronized(events) { events.toList() }

    fun isAppletAlive(): Boolean = alive

    fun destroy() {
        alive = false
    }
}
