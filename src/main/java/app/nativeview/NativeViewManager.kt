/*
 * Hosts native Android views layered over an applet page inside nativeLayout, each keyed by a
 * nativeViewId taken from JSON params sent by the page. showNativeView builds a positioned
 * NativeViewContainer, creates the INativeView by reflection from a type-to-class-name lookup,
 * places the view's output inside the container, and records the container and the view in two
 * maps. updateNativeView, hideNativeView and both invoke methods look the id up in those maps and
 * hand the container's first child back to the same INativeView. Results reach the page through
 * pageCore.invokeCallbackHandler, or through the caller's ICallback for invokeNativeViewTask. When
 * Gson throws while parsing, each method returns without any callback.
 */
package app.nativeview

import android.view.View
import android.widget.FrameLayout
import app.liveplayer.CameraNativeView
import app.liveplayer.LivePlayerView
import app.liveplayer.LivePusherView
import com.syvonix.lib.applet.display.DisplayUtil
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.interfaces.INativeView
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.model.HideNativeViewParams
import com.syvonix.lib.applet.model.InvokeNativeViewTaskParams
import com.syvonix.lib.applet.model.NativeViewEvent
import com.syvonix.lib.applet.model.ShowNativeViewParams
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.widget.NativeViewContainer
import com.google.gson.JsonObject
import org.json.JSONObject

class NativeViewManager(
    private val hostActivity: FinAppHomeActivity,
    private val pageCore: PageCore,
    private val nativeLayout: FrameLayout
) {
    /**
     * Each container holds the created view as its only child, at index 0, which every other
     * method reads back with getChildAt(0).
     */
    private val nativeViewWrappers = mutableMapOf<String, NativeViewContainer>()
    /**
     * An id can be present in nativeViewWrappers but absent here when no class name was found for
     * its type, so every method looks up both maps separately.
     */
    private val nativeViews = mutableMapOf<String, INativeView>()

    // Built-in native view types; other types are looked up in the applet container
    private val viewClassNames = mapOf(
        "live-player" to LivePlayerView::class.java.name,
        "live-pusher" to LivePusherView::class.java.name,
        "camera" to CameraNativeView::class.java.name
    )

    /**
     * Only style fields that are present change: a style with just top set moves the container
     * down and keeps its width, height and left margin. An id that is not shown does nothing and
     * sends no callback.
     */
    fun updateNativeView(params: String?, callbackId: String?) {
        FLog.d("NativeView", "updateNativeView $params, $callbackId")
        try {
            gSon.fromJson(params, ShowNativeViewParams::class.java)
        } catch (e: Exception) {
            return
        }.also { paramsObj ->
            nativeViewWrappers[paramsObj.nativeViewId]?.let { wrapper ->
                paramsObj.style?.let { style ->
                    val wrapperParams = wrapper.layoutParams as FrameLayout.LayoutParams
                    style.width?.let { width ->
                        wrapperParams.width = DisplayUtil.dip2px(hostActivity, width.toFloat())
                    }
                    style.height?.let { height ->
                        wrapperParams.height = DisplayUtil.dip2px(hostActivity, height.toFloat())
                    }
                    style.top?.let { top ->
                        wrapperParams.topMargin = DisplayUtil.dip2px(hostActivity, top.toFloat())
                    }
                    style.left?.let { left ->
                        wrapperParams.leftMargin = DisplayUtil.dip2px(hostActivity, left.toFloat())
                    }
                    // The fields were changed on the existing LayoutParams object in place, and
                    // that alone does not trigger a new layout pass.
                    wrapper.requestLayout()
                }
                // The view-level update runs even when style is null, so params carrying only
                // other fields still reach the INativeView.
                nativeViews[paramsObj.nativeViewId]?.let { nativeView ->
                    wrapper.getChildAt(0)?.let { child ->
                        nativeView.onUpdateView(hostActivity, paramsObj, child)
                    }
                }
                // The ok reply is sent only when the container was found.
                JsonObject().apply {
                    addProperty("nativeViewId", paramsObj.nativeViewId)
                    addProperty("errMsg", "updateNativeView:ok")
                    pageCore.invokeCallbackHandler(callbackId, toString())
                }
            }
        }
    }

    /**
     * Turns the maps an INativeView reports into JSONObject for the ICallback passed to
     * invokeNativeViewTask.
     */
    internal class NativeViewCallback(private val callback: ICallback) : INativeView.ICallback {
        override fun onSuccess(data: Map<String, Any>) {
            callback.onSuccess(JSONObject(data))
        }

        override fun onFail(data: Map<String, Any>) {
            callback.onFail(JSONObject(data))
        }
    }

    /**
     * Only fromJson is inside the try, so reflection errors from Class.forName and newInstance
     * propagate to the caller.
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class)
    fun showNativeView(params: String?, callbackId: String?) {
        FLog.d("NativeView", "showNativeView $params, $callbackId")
        try {
            gSon.fromJson(params, ShowNativeViewParams::class.java)
        } catch (e: Exception) {
            return
        }.also { paramsObj ->
            NativeViewContainer(hostActivity).apply {
                // style, width and height are required: if any is missing, the !! throws out of
                // the method before anything is added. top and left default to 0.
                val style = paramsObj.style!!
                val width = DisplayUtil.dip2px(hostActivity, style.width!!.toFloat())
                val height = DisplayUtil.dip2px(hostActivity, style.height!!.toFloat())
                layoutParams = FrameLayout.LayoutParams(width, height).apply {
                    topMargin = DisplayUtil.dip2px(hostActivity, style.top ?: 0F)
                    leftMargin = DisplayUtil.dip2px(hostActivity, style.left ?: 0F)
                }
                // If this id is already shown, the earlier view is destroyed and its container
                // removed from nativeLayout before both map entries are replaced.
                nativeViewWrappers.remove(paramsObj.nativeViewId)?.let { previous ->
                    nativeViews.remove(paramsObj.nativeViewId)?.let { previousView ->
                        previous.getChildAt(0)?.let { wrappedView ->
                            previousView.onDestroyView(hostActivity, paramsObj.nativeViewId, wrappedView)
                        }
                    }
                    nativeLayout.removeView(previous)
                }
                // The container is tagged with its id, so it can be found in the view hierarchy.
                tag = paramsObj.nativeViewId
                // Every show makes nativeLayout visible; hideNativeView does not hide it again.
                nativeLayout.visibility = View.VISIBLE
                (viewClassNames[paramsObj.type]
                    ?: hostActivity.finAppletContainer.nativeViewClassNames()?.get(paramsObj.type))?.let { className ->
                    if (className.isNotEmpty()) {
                        // If the type has no class name, or the name is empty, this is skipped:
                        // the container is still added and registered empty and still gets the ok
                        // reply.
                        val nativeView = Class.forName(className).newInstance() as INativeView
                        nativeViews[paramsObj.nativeViewId] = nativeView
                        addView(
                            nativeView.onCreateView(hostActivity, paramsObj, object : INativeView.EventChannel {
                                override fun send(eventName: String, detail: Map<String, Any?>) {
                                    NativeViewEvent(eventName, paramsObj.nativeViewId, detail).also {
                                        pageCore.dispatchContainerEvent(
                                            "custom_event_onNativeViewTask",
                                            gSon.toJson(it)
                                        )
                                    }
                                }
                            }),
                            FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                            )
                        )
                    }
                }
                // The container is attached and registered only after its child was added, so the
                // ok reply below follows a complete setup.
                nativeLayout.addView(this)
                nativeViewWrappers[paramsObj.nativeViewId] = this
                JsonObject().apply {
                    addProperty("nativeViewId", paramsObj.nativeViewId)
                    addProperty("errMsg", "showNativeView:ok")
                    pageCore.invokeCallbackHandler(callbackId, toString())
                }
            }
        }
    }

    /**
     * The view is torn down through onDestroyView while its container is still attached, and only
     * then removed from both maps and from nativeLayout. An unknown id sends no callback.
     */
    fun hideNativeView(params: String?, callbackId: String?) {
        FLog.d("NativeView", "hideNativeView $params, $callbackId")
        try {
            gSon.fromJson(params, HideNativeViewParams::class.java)
        } catch (e: Exception) {
            return
        }.also { paramsObj ->
            nativeViewWrappers[paramsObj.nativeViewId]?.let { view ->
                nativeViews[paramsObj.nativeViewId]?.let { nativeView ->
                    view.getChildAt(0)?.let { wrappedView ->
                        nativeView.onDestroyView(hostActivity, paramsObj.nativeViewId, wrappedView)
                    }
                    // The nativeViews entry is dropped only when it exists; the container is
                    // removed below in either case.
                    nativeViews.remove(paramsObj.nativeViewId)
                }
                nativeViewWrappers.remove(paramsObj.nativeViewId)
                nativeLayout.removeView(view)
                JsonObject().apply {
                    addProperty("nativeViewId", paramsObj.nativeViewId)
                    addProperty("errMsg", "hideNativeView:ok")
                    pageCore.invokeCallbackHandler(callbackId, toString())
                }
            }
        }
    }

    /**
     * Replies go through the caller's ICallback, wrapped by NativeViewCallback, instead of a
     * callbackId. If parsing fails, or the id, view or child is missing, the callback is never
     * called.
     */
    fun invokeNativeViewTask(params: String, callback: ICallback) {
        FLog.d("NativeView", "invokeNativeViewTask $params")
        try {
            gSon.fromJson(params, InvokeNativeViewTaskParams::class.java)
        } catch (e: Exception) {
            return
        }.also { paramsObj ->
            nativeViewWrappers[paramsObj.nativeViewId]?.let { wrapper ->
                nativeViews[paramsObj.nativeViewId]?.let { nativeView ->
                    wrapper.getChildAt(0)?.let { child ->
                        nativeView.onInvokeNativeViewTask(
                            hostActivity, paramsObj, child, NativeViewCallback(callback)
                        )
                    }
                }
            }
        }
    }

    /**
     * This variant reports through callbackId instead. Both outcomes copy the view's map and add
     * errMsg, so onSuccess with {"x":1} replies {"x":1,"errMsg":"invokeNativeViewTask:ok"}. A
     * missing id, view or child sends nothing.
     */
    fun invokeNativeViewTaskAsync(params: String?, callbackId: String?) {
        FLog.d("NativeView", "invokeNativeViewTask $params, $callbackId")
        try {
            gSon.fromJson(params, InvokeNativeViewTaskParams::class.java)
        } catch (e: Exception) {
            return
        }.also { paramsObj ->
            nativeViewWrappers[paramsObj.nativeViewId]?.let { wrapper ->
                nativeViews[paramsObj.nativeViewId]?.let { nativeView ->
                    wrapper.getChildAt(0)?.let { child ->
                        nativeView.onInvokeNativeViewTask(
                            hostActivity,
                            paramsObj,
                            child,
                            object : INativeView.ICallback {
                                override fun onFail(data: Map<String, Any>) {
                                    data.toMutableMap().also {
                                        // Setting errMsg overwrites any errMsg key the view put in
                                        // its own map.
                                        it["errMsg"] = "invokeNativeViewTask:fail"
                                        pageCore.invokeCallbackHandler(callbackId, gSon.toJson(it))
                                    }
                                }

                                override fun onSuccess(data: Map<String, Any>) {
                                    data.toMutableMap().also {
                                        it["errMsg"] = "invokeNativeViewTask:ok"
                                        pageCore.invokeCallbackHandler(callbackId, gSon.toJson(it))
                                    }
                                }
                            })
                    }
                }
            }
        }
    }
}
