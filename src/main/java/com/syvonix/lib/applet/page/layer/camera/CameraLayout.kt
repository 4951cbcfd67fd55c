/*
 * Hands the page's camera calls to a NativeViewManager that draws into this layout; setup must run
 * before insertCamera or updateCamera, and insertCamera marks its params with type "camera" while
 * updateCamera passes them on unchanged.
 */
package com.syvonix.lib.applet.page.layer.camera

import android.content.Context
import android.widget.FrameLayout
import app.nativeview.NativeViewManager
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.page.PageCore
import org.json.JSONObject

/** The page's camera components (insertCamera, updateCamera), shown as "camera" native views. */
class CameraLayout(context: Context) : FrameLayout(context) {

    /**
     * Uninitialized until setup runs; reading it earlier throws.
     */
    private lateinit var manager: NativeViewManager

    fun setup(pageCore: PageCore, appConfig: AppConfig) {
        manager = NativeViewManager(pageCore.activity, pageCore, this)
    }

    fun insertCamera(params: String?, callbackId: String?) {
        val json = JSONObject(params ?: "{}")
        manager.showNativeView(json.put("type", "camera").toString(), callbackId)
    }

    fun updateCamera(params: String?, callbackId: String?) {
        manager.updateNativeView(params, callbackId)
    }
}
