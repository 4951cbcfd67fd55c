/*
 * Answers the applet event `checkIsOpenAccessibility` by reporting whether spoken-feedback
 * accessibility is active. The result goes back through `callback.onSuccess` as a JSON object with
 * a single boolean field, `open`.
 */
package com.syvonix.lib.applet.api.device

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.modules.log.FLog
import org.json.JSONObject

class AccessibilityApi(context: Context) : BaseApi(context) {
    fun checkAccessibility(callback: ICallback) {
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager

        val isEnabled = accessibilityManager?.isEnabled ?: false
        val isTouchExplorationEnabled = accessibilityManager?.isTouchExplorationEnabled ?: false
        // True only when the manager is enabled, touch exploration is on, and at least one enabled
        // service gives spoken feedback. A missing manager yields false.
        val res = if (isEnabled && isTouchExplorationEnabled) {
            val serviceInfoList =
                accessibilityManager?.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)

            !serviceInfoList.isNullOrEmpty()
        } else {
            false
        }

        val result = JSONObject().put("open", res)
        FLog.d(TAG, "checkIsOpenAccessibility res : $result")
        callback.onSuccess(result)
    }

    override fun apis(): Array<String> {
        return arrayOf(
            "checkIsOpenAccessibility"
        )
    }

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        // Event names other than the one listed in `apis` are ignored, and the callback is never
        // invoked for them.
        when (event) {
            "checkIsOpenAccessibility" -> checkAccessibility(callback)
        }
    }

    companion object {
        private const val TAG = "InnerApi"
    }
}
