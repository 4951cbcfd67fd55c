package com.syvonix.lib.applet.utils

import org.json.JSONObject

object JsonUtils {

    /** The object's keys with their values as text; empty for null. */
    @JvmStatic
    fun toMap(json: JSONObject?): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        json ?: return map
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            map[key] = json.optString(key)
        }
        return map
    }
}
