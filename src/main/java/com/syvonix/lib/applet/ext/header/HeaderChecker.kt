package com.syvonix.lib.applet.ext.header

import org.json.JSONObject

object HeaderChecker {

    /** A header given as a non-empty JSON object. */
    @JvmStatic
    fun isValidHeader(header: String?): Boolean {
        if (header.isNullOrBlank()) return false
        return try {
            JSONObject(header).length() > 0
        } catch (e: Exception) {
            false
        }
    }
}
