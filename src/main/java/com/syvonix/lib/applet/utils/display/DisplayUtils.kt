package com.syvonix.lib.applet.utils.display

import org.json.JSONObject

object DisplayUtils {

    /** No object, or an object without keys. */
    @JvmStatic
    fun isEmpty(json: JSONObject?): Boolean = json == null || json.length() == 0

    /** A url scheme ("alipays", "myapp://" ...): a letter, then letters, digits, '+', '.' or '-'. */
    @JvmStatic
    fun isValidScheme(scheme: String?): Boolean =
        !scheme.isNullOrBlank() && scheme.matches(Regex("[a-zA-Z][a-zA-Z0-9+.-]*(://)?"))
}
