package com.syvonix.lib.applet.model

import org.json.JSONObject

/**
 * One bridge event: its name, its params parsed (an empty object when absent or not JSON) and
 * the callback id to answer.
 */
class Event(event: String?, params: String?, val callbackId: String?) {

    val event: String = event.orEmpty()

    val param: JSONObject = try {
        if (params.isNullOrBlank()) JSONObject() else JSONObject(params)
    } catch (e: Exception) {
        JSONObject()
    }
}
