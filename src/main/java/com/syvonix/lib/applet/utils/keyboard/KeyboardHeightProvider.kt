package com.syvonix.lib.applet.utils.keyboard

import com.syvonix.lib.applet.main.FinAppHomeActivity
import org.json.JSONObject

/**
 * The soft keyboard's height, shared by the pages of one applet; each change is told to the
 * applet's service (onKeyboardHeightChange, height in dp).
 */
class KeyboardHeightProvider(private val activity: FinAppHomeActivity) {

    var keyboardHeight: Int = 0
        private set

    fun dispatchKeyboardHeight(inputId: Int, height: Int, isShowing: Boolean) {
        keyboardHeight = if (isShowing) height else 0
        val density = activity.resources.displayMetrics.density
        val params = JSONObject()
            .put("height", (keyboardHeight / density).toInt())
            .put("inputId", inputId)
        activity.subscribeHandler("onKeyboardHeightChange", params.toString(), 0, null)
    }
}
