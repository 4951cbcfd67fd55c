package com.syvonix.lib.applet.extensions.display

import org.json.JSONObject

object ParamHelper {

    /** The value of key in the JSON params, when it has the type asked; else default. */
    inline fun <reified T> getParam(params: String?, key: String, default: T?): T? {
        val json = try {
            JSONObject(params ?: return default)
        } catch (e: Exception) {
            return default
        }
        return json.opt(key) as? T ?: default
    }
}
