/*
 * Converts debugger messages to JSONObject by walking CdpMessage, CdpEvent and CdpRequest
 * recursively. Any other value, such as a JSONObject payload, passes through unchanged.
 */
package com.syvonix.lib.applet.debugger.json

import com.syvonix.lib.applet.debugger.cdp.CdpEvent
import com.syvonix.lib.applet.debugger.cdp.CdpMessage
import com.syvonix.lib.applet.debugger.protocol.CdpRequest
import org.json.JSONObject

/** Turns the debugger's messages into JSON. */
class ObjectMapper {

    /**
     * Only JSONObject is accepted as the target type. Any other type throws
     * IllegalArgumentException before any conversion.
     */
    fun <T> convertValue(value: Any?, type: Class<T>): T {
        require(type == JSONObject::class.java) { "Unsupported type $type" }
        @Suppress("UNCHECKED_CAST")
        return toJson(value) as T
    }

    private fun toJson(value: Any?): Any? = when (value) {
        is CdpMessage -> JSONObject().put("type", value.type).put("data", toJson(value.data))
        is CdpEvent -> JSONObject().put("target", value.target).put("data", toJson(value.data))
        is CdpRequest -> JSONObject().apply {
            // The id is left out for events, which carry none; params are left out when null.
            value.id?.let { put("id", it) }
            put("method", value.method)
            value.params?.let { put("params", it) }
        }
        else -> value
    }
}
