package com.syvonix.lib.applet.media.video.live

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import app.nativeview.NativeViewManager
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.widget.NativeViewContainer
import org.json.JSONObject

/**
 * The live components (one native view type) of a page, laid over its web view: shown, updated
 * and removed by the page's events, paused while the page is hidden.
 */
abstract class LiveViewContainer(context: Context, private val type: String) : FrameLayout(context) {

    private lateinit var manager: NativeViewManager

    fun setup(pageCore: PageCore, appConfig: AppConfig) {
        manager = NativeViewManager(pageCore.activity, pageCore, this)
    }

    /** The components' views by nativeViewId. */
    protected val views: Map<String, View>
        get() = (0 until childCount).mapNotNull { getChildAt(it) as? NativeViewContainer }
            .mapNotNull { wrapper -> wrapper.getChildAt(0)?.let { wrapper.tag.toString() to it } }
            .toMap()

    /** params: the component's nativeViewId, style and attributes; its type is this container's. */
    fun show(params: String?, callbackId: String?) {
        val json = try {
            JSONObject(params ?: "{}")
        } catch (e: Exception) {
            return
        }
        manager.showNativeView(json.put("type", type).toString(), callbackId)
    }

    fun update(params: String?, callbackId: String?) {
        manager.updateNativeView(params, callbackId)
    }

    fun remove(params: String?, callbackId: String?) {
        manager.hideNativeView(params, callbackId)
    }

    /** A task {nativeViewId, eventName, data} on one component, answered through callback. */
    fun invokeTask(params: String, callback: ICallback) {
        manager.invokeNativeViewTask(params, callback)
    }

    /** The page is shown again: every component resumes. */
    fun onShow() {
        runTask(resumeTask)
    }

    /** The page is hidden: every component pauses. */
    fun onHide() {
        runTask(pauseTask)
    }

    protected abstract val resumeTask: String

    protected abstract val pauseTask: String

    private fun runTask(eventName: String) {
        for (id in views.keys) {
            val params = JSONObject().put("nativeViewId", id).put("eventName", eventName).put("data", JSONObject())
            manager.invokeNativeViewTask(params.toString(), object : ICallback {
                override fun onSuccess(result: JSONObject?) {
                    FLog.d(TAG, "$eventName $id ok")
                }

                override fun onFail(error: JSONObject?) {
                    FLog.w(TAG, "$eventName $id failed: $error")
                }
            })
        }
    }

    companion object {
        private const val TAG = "LiveViewContainer"
    }
}
