package com.syvonix.lib.applet.page

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.syvonix.lib.applet.api.apiFailString
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.ext.header.HeaderChecker
import com.syvonix.lib.applet.info.AppInfo
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.media.video.live.LivePlayerContainer
import com.syvonix.lib.applet.media.video.live.LivePusherContainer
import com.syvonix.lib.applet.model.Error
import com.syvonix.lib.applet.model.Event
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.components.canvas.CanvasLayout
import com.syvonix.lib.applet.page.layer.accessory.KeyboardAccessoryManager
import com.syvonix.lib.applet.page.layer.camera.CameraLayout
import com.syvonix.lib.applet.page.layer.cover.CoversManager
import com.syvonix.lib.applet.page.input.TextAreaModel
import com.syvonix.lib.applet.page.input.TextAreasLayout
import com.syvonix.lib.applet.page.layer.input.TextEditorManager
import com.syvonix.lib.applet.page.layer.keyboard.IdKeyboard
import com.syvonix.lib.applet.page.layer.map.MapLayout
import com.syvonix.lib.applet.page.layer.picker.helper.PickerHelper
import com.syvonix.lib.applet.page.layer.webrtc.WebRTCLayout
import com.syvonix.lib.applet.page.view.webview.HtmlWebLayout
import com.syvonix.lib.applet.page.view.webview.PageWebView
import com.syvonix.lib.applet.utils.runDelayed
import com.growingio.android.sdk.autoburry.VdsAgent
import org.json.JSONObject
import java.util.HashMap

/**
 * Native layer of a page: routes named events from the page web view
 * (view updates, native and media components, pickers and the HTML web view) to their handlers.
 */
@SuppressLint("ViewConstructor")
class PageCore(
    pageContext: PageContext?
) : FrameLayout(pageContext),
    PageHost.EventDispatcher {

    /**
     * Notified after a successful insertHTMLWebView.
     */
    private val listeners: MutableList<Listener> = mutableListOf()

    lateinit var pageWebView: PageWebView

    lateinit var htmlWebLayout: HtmlWebLayout
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    private var handler = Handler(Looper.getMainLooper())
    private var pendingRunnable: Runnable? = null
    var pageName: String? = null
    private var inputsLayout: TextAreaModel? = null
    private var textAreasLayout: TextAreasLayout? = null
    lateinit var idKeyboard: IdKeyboard

    lateinit var textEditorManager: TextEditorManager

    private lateinit var mNativeView: NativeViewModule.NativeViewManager

    private lateinit var cameraLayout: CameraLayout

    lateinit var livePlayerContainer: LivePlayerContainer

    lateinit var livePusherContainer: LivePusherContainer

    private lateinit var canvasLayout: CanvasLayout

    private lateinit var webRTCLayout: WebRTCLayout

    lateinit var mapLayout: MapLayout

    private lateinit var coversManager: CoversManager

    lateinit var keyboardAccessoryManager: KeyboardAccessoryManager

    private var pageReady = false

    private var holdKeyboard = false

    private var lastError: Error? = null

    private var pageLoaded = false

    lateinit var activity: FinAppHomeActivity

    private var appConfig: AppConfig? = null

    private var appInfo: AppInfo? = null

    lateinit var page: Page

    lateinit var path: String

    private var pageObserver: PageObserver? = null

    private lateinit var callback: Callback

    private var htmlWebLayoutCallback: HtmlWebLayout.Callback? = null

    /**
     * Lets the owner receive page events and errors together with the originating PageCore and raw
     * callback ids.
     */
    interface Callback {
        fun onPageEvent(pageCore: PageCore, event: String?, params: String?, callbackIds: String?)

        fun onPageError(pageCore: PageCore, event: String?, params: String?, callbackIds: String?)
    }

    companion object

    /**
     * Routes one event from the page web view to its handler by name. A name no branch matches,
     * null included, does nothing here. Every branch receives params and callbackIds as given.
     */
    override fun dispatchEvent(webView: PageWebView, event: String?, params: String?, callbackIds: String?) {
        // Logs every event with its full params, including any header JSON.
        FLog.d("PageCore", "view@${webView.viewId} invoke(), event=$event, params=$params, callbackIds=$callbackIds")

        when (event) {
            "setPageOrientation" -> setPageOrientation(params, callbackIds)
            "insertTextView" -> coversManager.insertText(params, callbackIds)
            "updateTextView" -> coversManager.updateText(params, callbackIds)
            "removeTextView" -> coversManager.removeText(params, callbackIds)

            "insertImageView" -> coversManager.insertImage(params, callbackIds)
            "updateImageView" -> coversManager.updateImage(params, callbackIds)
            "removeImageView" -> coversManager.removeImage(params, callbackIds)
            "buttonOpenTypeEvent" -> {}

            "addPerformance" -> {
                val e = Event(event, params, callbackIds)
                // callbackIds is not forwarded; the third argument is null.
                PerformanceModule.PerformanceApi(activity, appDataSource).invoke(e.event, e.param, null)
            }

            "pageContainerState" -> holdKeyboard = Event(event, params, callbackIds).param.optBoolean("show")
            "insertScrollView" -> coversManager.insertScroll(params, callbackIds)
            "updateScrollView" -> coversManager.updateScroll(params, callbackIds)
            "removeScrollView" -> coversManager.removeScroll(params, callbackIds)
            "animateCoverView" -> coversManager.animateCover(params, callbackIds)

            "insertHTMLWebView" -> {
                val event = Event(event, params, callbackIds)
                val url = event.param.optString("src")
                val headerStr = event.param.optString("header", "")
                // A header map is built only when HeaderChecker accepts the string; otherwise
                // loadHtml gets null. Values pass through optString, so {"a":1} becomes a="1".
                val header: java.util.HashMap<String, String>? = if (HeaderChecker.isValidHeader(headerStr)) {
                    val obj = JSONObject(headerStr)
                    val map = HashMap<String, String>()
                    val keys = obj.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        map[key] = obj.optString(key)
                    }
                    map
                } else null
                // Called before loadHtml on both insert and update, so htmlWebLayout is set up
                // before it is used.
                prepareWebView(activity)
                try {
                    htmlWebLayout.loadHtml(url, header)
                    // Listeners are notified and the event is forwarded only after loadHtml
                    // returns without throwing. A failure skips both and answers callbackIds with
                    // an errMsg instead.
                    notifyListeners()
                    dispatchEvent("insertHTMLWebView", params)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    val obj = JSONObject()
                    obj.put("errMsg", "insertHTMLWebView: faile ${e.message}")

                    invokeCallbackHandler(callbackIds, obj.toString())
                }
            }
            "updateHTMLWebView" -> {
                val event = Event(event, params, callbackIds)
                val url = event.param.optString("src")
                val headerStr = event.param.optString("header", "")
                val header: java.util.HashMap<String, String>? = if (HeaderChecker.isValidHeader(headerStr)) {
                    val obj = JSONObject(headerStr)
                    val map = HashMap<String, String>()
                    val keys = obj.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        map[key] = obj.optString(key)
                    }
                    map
                } else null
                // Unlike insert, an update neither notifies listeners nor forwards the event; it
                // only reloads.
                prepareWebView(activity)
                try {
                    htmlWebLayout.loadHtml(url, header)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    val obj = JSONObject()
                    obj.put("errMsg", "insertHTMLWebView: faile ${e.message}")
                    invokeCallbackHandler(callbackIds, obj.toString())
                }
            }
            "removeHTMLWebView" -> {
                // Loading about:blank swaps the current page for an empty one before the layout is
                // hidden. The layout itself is kept, so a later insert can reuse it.
                htmlWebLayout.loadUrl("about:blank")
                htmlWebLayout.visibility = View.GONE
                // Reports the visibility change to the VdsAgent hook alongside the real one.
                VdsAgent.onSetViewVisibility(htmlWebLayout, View.GONE)
            }
            "showKeyboard" -> textEditorManager.findEditTextForPage(params, callbackIds)
            "hideKeyboard" -> textEditorManager.hideKeyboard()
            "textarea_showKeyboard" -> textEditorManager.createEditText(params, callbackIds)
            "textarea_updateInput" -> textEditorManager.dispatchEvent(params, callbackIds)

            "elementClick" -> {
                // Missing keys come through as 0 for timestamp and "" for the strings, so a click
                // is reported even with empty fields.
                val eventParam = Event(event, params, callbackIds).param
                reportElementClick(
                    timestamp = eventParam.optLong("timestamp"),
                    latestScene = eventParam.optString("latestScene"),
                    elementId = eventParam.optString("elementId"),
                    elementName = eventParam.optString("elementName"),
                    elementContent = eventParam.optString("elementContent"),
                    elementType = eventParam.optString("elementType")
                )
            }

            "insertNativeMap", "removeNativeMap", "updateNativeMap", "updateNativeMapMarkers" -> {
                // All four map events share one entry point, which receives the event name to tell
                // them apart.
                mapLayout.dispatchMapEvent(event, params, callbackIds)
            }

            "saveInitialRenderingCache" -> saveInitialRenderingCache(params, callbackIds)
            "getInitialRenderingCache" -> getInitialRenderingCache(params, callbackIds)


            "insertKeyboardAccessory" -> keyboardAccessoryManager.updateAccessory(keyboardHeightProvider.keyboardHeight, params,
                callbackIds)
            "updateKeyboardAccessory" -> keyboardAccessoryManager.replaceText(params, callbackIds)
            "removeKeyboardAccessory" -> keyboardAccessoryManager.insertValue(params, callbackIds)


            // 关于 picker start
            "showMultiPickerView" -> // 选择省市区
                runDelayed(500L) {
                    // Null params parse as "{}", which gives an empty mode and the fail callback.
                    // Malformed JSON throws inside the delayed block rather than in dispatchEvent.
                    val jsonObject = JSONObject(params ?: "{}")
                    when (jsonObject.optString("mode")) {
                        "region" -> PickerHelper.showRegionPicker(context, params, callbackIds, this)
                        "multiSelector" -> PickerHelper.showMultiSelector(context, params, callbackIds, this)
                        else -> {
                            invokeCallbackHandler(callbackIds, apiFailString("showMultiPickerView"))
                        }
                    }
                }

            "showDatePickerView" -> //选择时间、日期
                runDelayed(500L) {
                    val jsonObject = JSONObject(params ?: "{}")
                    when (jsonObject.optString("mode")) {
                        "date" -> PickerHelper.showDatePicker(context, params, callbackIds, this)
                        "time" -> PickerHelper.showTimePicker(context, params, callbackIds, this)
                        else -> {
                            invokeCallbackHandler(callbackIds, apiFailString("showDatePickerView"))
                        }
                    }
                }

            "updateMultiPickerView" -> {
                PickerHelper.updateMultiPickerView(context, params, callbackIds, this)
            }

            "showPickerView" ->
                runDelayed(500L) {
                    PickerHelper.showPicker(context, params, callbackIds, this)
                }

            // 获取地区列表json
            "getRegionData" -> {
                // The region list goes under "data" of an ok result and is always answered
                // immediately, without the picker delay.
                val json = PickerHelper.getRegionData(context)
                val out = apiOk("getRegionData").apply {
                    put("data", json)
                }
                invokeCallbackHandler(callbackIds, out.toString())
            }
            // 关于 picker end
            "showNativeView" -> mNativeView.showNativeView(params, callbackIds)
            "hideNativeView" -> mNativeView.hideNativeView(params, callbackIds)
            "invokeNativeViewTask" -> mNativeView.invokeNativeViewTaskAsync(params, callbackIds)
            "updateNativeInput" -> textEditorManager.setValue(params, callbackIds)
            "updateNativeTextArea" -> textEditorManager.updateInputState(params, callbackIds)
            "updateNativeView" -> mNativeView.updateNativeView(params, callbackIds)

            "updateInput" -> textEditorManager.applyProps(params, callbackIds)

            "insertCanvas" -> canvasLayout.insertCanvas(params, callbackIds)
            "updateCanvas" -> canvasLayout.updateCanvas(params, callbackIds)
            "removeCanvas" -> canvasLayout.removeCanvas(params, callbackIds)

            "insertCamera" -> cameraLayout.insertCamera(params, callbackIds)
            "updateCamera" -> cameraLayout.updateCamera(params, callbackIds)

            "updateLivePlayer" -> livePlayerContainer.update(params, callbackIds)
            "removeLivePlayer" -> livePlayerContainer.remove(params, callbackIds)

            "updateLivePusher" -> livePusherContainer.update(params, callbackIds)
            "removeLivePusher" -> livePusherContainer.remove(params, callbackIds)

            "insertVideoPlayer" -> {
                // Video events are wrapped as tasks and handed to postVideoTask rather than run
                // inline.
                postVideoTask(InsertVideoPlayer(params, callbackIds))
            }
            "updateVideoPlayer" -> postVideoTask(UpdateVideoPlayer(params, callbackIds))
            "removeVideoPlayer" -> postVideoTask(RemoveVideoPlayer(params, callbackIds))
            "operateVideoPlayer" -> postVideoTask(OperateVideoPlayer(params, callbackIds))

            "insertWebRTCVideo", "insertWebRTCAudio", "removeWebRTCVideo", "removeWebRTCAudio",
            "updateWebRTCVideo", "updateWebRTCAudio" ->
                webRTCLayout.dispatchWebRTCEvent(event, params, callbackIds)


            "showLivePlayer" -> livePlayerContainer.show(params, callbackIds)
            "showLivePusher" -> livePusherContainer.show(params, callbackIds)
        }
        // Runs after every event once the when block finishes, whether a branch matched or not.
        // Picker branches only schedule their work, so this call comes before those pickers open.
        callback.onPageError(this, event, params, callbackIds)
    }


}
