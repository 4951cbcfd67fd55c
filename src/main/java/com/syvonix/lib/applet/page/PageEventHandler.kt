package com.syvonix.lib.applet.page

import android.util.Base64
import android.webkit.ValueCallback
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.interfaces.OnEventListener
import com.syvonix.lib.applet.rest.model.Package
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * Sends a page's events to the applet's service.
 */
class PageEventHandler(
    private val appConfig: AppConfig,
    private val pageCore: PageCore,
    private val onEventListener: OnEventListener
) {

    fun sendEvent(event: String, params: String, viewId: Int) {
        onEventListener.notifyServiceSubscribeHandler(event, params, viewId)
    }

    /** The page's packages are loaded: the service loads their scripts, then callback runs. */
    fun publishCallback(packages: List<Package>, callback: ValueCallback<String>) {
        val names = JSONArray()
        packages.forEach { names.put(it.name) }
        sendEvent("onLoadPackageJs", JSONObject().put("packages", names).toString(), pageCore.pageWebView.viewId)
        callback.onReceiveValue(names.toString())
    }

    /** custom_event_getImageBase64 {src, id}: the package image comes back to the page as base64. */
    fun getImageBase64(event: String, params: String?) {
        val json = JSONObject(params ?: "{}")
        val root = File(appConfig.getMiniAppSourcePath(pageCore.context))
        val file = File(root, json.optString("src").removePrefix("/"))
        val data = if (file.canonicalPath.startsWith(root.canonicalPath + File.separator) && file.isFile) {
            Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
        } else ""
        pageCore.dispatchContainerEvent(event, JSONObject().put("id", json.opt("id")).put("data", data).toString())
    }
}
