package com.syvonix.lib.applet.page

import android.content.Context
import app.api.performance.PerformanceApi
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.webkit.ValueCallback
import android.widget.FrameLayout
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.api.ApisManager
import com.syvonix.lib.applet.common.ext.buildUrl
import com.syvonix.lib.applet.common.ext.describe
import com.syvonix.lib.applet.common.ext.doAsync
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.data.store.StoreManager
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.jsbridge.JsBridge
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.media.video.VideoPlayerContainer
import com.syvonix.lib.applet.media.video.live.LivePlayerContainer
import com.syvonix.lib.applet.media.video.live.LivePusherContainer
import com.syvonix.lib.applet.model.WebViewEvent
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.components.canvas.CanvasLayout
import com.syvonix.lib.applet.page.layer.animation.AnimationLayout
import com.syvonix.lib.applet.page.layer.camera.CameraLayout
import com.syvonix.lib.applet.page.cover.CoverContainer
import com.syvonix.lib.applet.page.layer.embed.EmbedViewManager
import com.syvonix.lib.applet.page.layer.input.InputsLayout
import com.syvonix.lib.applet.page.keyboard.KeyboardAccessoryCallback
import com.syvonix.lib.applet.page.input.TextAreaController
import com.syvonix.lib.applet.page.input.TextAreasLayout
import com.syvonix.lib.applet.page.layer.map.MapContainer
import com.syvonix.lib.applet.page.layer.nativeview.NativeViewLayout
import app.nativeview.NativeViewManager
import com.syvonix.lib.applet.page.layer.scroll.ScrollLayout
import com.syvonix.lib.applet.page.view.PageStatusView
import com.syvonix.lib.applet.page.view.refresh.FinRefreshLayout
import com.syvonix.lib.applet.page.view.webview.HtmlWebLayout
import com.syvonix.lib.applet.page.view.webview.PageWebView
import com.syvonix.lib.applet.rest.model.Package
import com.syvonix.lib.applet.utils.StorageUtil
import com.syvonix.lib.applet.widget.ToastView
import java.io.File
import android.os.Looper
import com.syvonix.lib.applet.api.apiFailString
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.ext.header.HeaderChecker
import com.syvonix.lib.applet.info.AppInfo
import com.syvonix.lib.applet.model.Error
import com.syvonix.lib.applet.model.Event
import com.syvonix.lib.applet.page.layer.accessory.KeyboardAccessoryManager
import com.syvonix.lib.applet.page.layer.cover.CoversManager
import com.syvonix.lib.applet.page.layer.input.TextEditorManager
import com.syvonix.lib.applet.page.layer.keyboard.IdKeyboard
import com.syvonix.lib.applet.page.layer.map.MapLayout
import com.syvonix.lib.applet.page.layer.picker.helper.PickerHelper
import com.syvonix.lib.applet.page.layer.webrtc.WebRTCLayout
import com.syvonix.lib.applet.utils.runDelayed
import com.growingio.android.sdk.autoburry.VdsAgent
import org.json.JSONObject
import java.util.HashMap
import android.text.TextUtils
import android.view.ViewGroup
import com.syvonix.lib.applet.remotedebug.RemoteDebugManager
import com.syvonix.lib.applet.delegate.PageDelegate
import com.syvonix.lib.applet.extensions.view.isVisibleToUser
import com.syvonix.lib.applet.main.FinAppEnv
import com.syvonix.lib.applet.page.layer.embedded.EmbeddedManager
import com.syvonix.lib.applet.page.view.ErrorView
import org.json.JSONException

/**
 * A layout for a page, providing the rendering context
 */
class PageCore @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0

): FrameLayout(context, attrs, defStyleAttr), PageWebViewBridge.Callback {

    /**
     * event, params and callbackId may all be null; implementations must handle that.
     */
    interface OnPageEventListener {
        fun onPublish(page: PageCore, event: String?, params: String?, callbackId: String?)

        fun onInvoke(page: PageCore, event: String?, params: String?, callbackId: String?)
    }

    interface PageListener {
        fun onPageEvent(pageCore: PageCore, event: String?, params: String?, viewIds: String?)
        fun onPageError(pageCore: PageCore, event: String?, params: String?, viewIds: String?)
    }

    companion object {
        private const val TAG = "PageCore"
    }


    private lateinit var components: List<PageComponent>
    lateinit var refreshLayout: FinRefreshLayout
    lateinit var coverContainer: CoverContainer
    lateinit var pageWebView: PageWebView
    lateinit var htmlWebLayout: HtmlWebLayout
    private var uiHandler: Handler? = null
    private var pendingRunnable: Runnable? = null
    private var loadingPath: String? = null
    private lateinit var inputsLayout: InputsLayout
    private lateinit var textAreasLayout: TextAreasLayout
    lateinit var mapContainer: MapContainer
    lateinit var textAreaController: TextAreaController
    private lateinit var keyboardListener: SoftKeyboardWatcher.Listener
    private lateinit var cameraLayout: CameraLayout
    lateinit var videoPlayerContainer: VideoPlayerContainer
    lateinit var livePlayerContainer: LivePlayerContainer
    lateinit var livePusherContainer: LivePusherContainer
    lateinit var canvasLayout: CanvasLayout
    private lateinit var animationLayout: AnimationLayout
    lateinit var scrollLayout: ScrollLayout
    private lateinit var nativeViewLayout: NativeViewLayout
    private lateinit var overlayNativeViewLayout: NativeViewLayout
    lateinit var embedViewManager: EmbedViewManager
    lateinit var keyboardAccessoryCallback: KeyboardAccessoryCallback
    lateinit var toastView: ToastView
    lateinit var statusView: PageStatusView
    private var isResizing = false
    var webViewEvent: WebViewEvent? = null
    private var isPageShown = false
    private var isPageLoaded = false
    var openType: String? = null
    private var isWebViewReady = false
    private var isDomReady = false
    private var isFirstRenderDone = false
    private var isPageHtmlInjected = false
    /**
     * Qualified by package because the simple name Error would otherwise refer to kotlin.Error.
     */
    private var lastError: com.syvonix.lib.applet.model.Error? = null
    private var hasError = false
    private var isServiceReady = false
    private var isHistoryCleared = false
    private var isDestroyed = false
    private var isReLaunch = false
    private var loadStartTime = 0L
    private var domReadyTime = 0L
    private var firstRenderTime = 0L

    // Last width and height reported on resize
    private val lastSizeForOnResize by lazy { arrayOf(0, 0) }

    /**
     * One shared Runnable whose only effect is clearing isResizing.
     */
    private val onResizeRunnable by lazy {
        Runnable { isResizing = false }
    }

    lateinit var activity: FinAppHomeActivity
    private lateinit var appConfig: AppConfig
    private lateinit var jsBridge: JsBridge
    private lateinit var apisManager: ApisManager
    lateinit var pageContext: PageContext
    lateinit var path: String
    var pageQuery: String? = null
    private lateinit var pageEventHandler: PageEventHandler
    private lateinit var pageEventListener: OnPageEventListener
    private lateinit var htmlWebLayoutCallback: HtmlWebLayout.Callback
    /**
     * Notified after a successful insertHTMLWebView.
     */
    private val listeners: MutableList<Listener> = mutableListOf()


    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    private var handler = Handler(Looper.getMainLooper())
    var pageName: String? = null
    lateinit var idKeyboard: IdKeyboard

    lateinit var textEditorManager: TextEditorManager

    private lateinit var mNativeView: NativeViewManager

    private lateinit var webRTCLayout: WebRTCLayout

    lateinit var mapLayout: MapLayout

    lateinit var coversManager: CoversManager

    lateinit var keyboardAccessoryManager: KeyboardAccessoryManager

    private var pageReady = false

    private var holdKeyboard = false

    private var pageLoaded = false

    private var appInfo: AppInfo? = null

    private var pageObserver: PageObserver? = null

    lateinit var page: PageView

    private lateinit var callback: PageListener

    private lateinit var embeddedManager: EmbeddedManager
    private lateinit var errorView: ErrorView

    private var pageResumed: Boolean = false
    private var pageReady2: Boolean = false
    private var domContentLoaded: Boolean = false
    private var inForeground: Boolean = false
    private lateinit var pageDelegate: PageDelegate


    private fun getPackages() {

        doAsync {

            // Runs off the main thread, so every view change in the callbacks below is posted
            // through activity.runOnUiThread. activity and path must already be set, or the
            // lateinit access throws.
            appDataSource.getPackageLoader().loadPackages(buildUrl(path), object: FinCallback<List<Package>> {
                // The loading toast is shown only on the first progress report
                private var loading = false
                override fun onSuccess(packages: List<Package>) {

                    activity.runOnUiThread {
                        toastView.hide()

                        // Page readiness waits on this result, not on onSuccess itself.
                        // isHistoryCleared is set only after the service side answers, then
                        // checkPageReady re-checks the ready flags.
                        pageEventHandler.publishCallback(packages, ValueCallback<String> { result ->
                            FLog.d("PageCore", String.format("notifyServiceLoadPackageJs, $result"))
                            isHistoryCleared = true
                            checkPageReady()
                        })

                        // HTML is injected only if the web view is already visible or
                        // isAndroidDisabled() is true. Otherwise injection is left for later and
                        // the packages are only published.
                        if (pageWebView.visibility == View.VISIBLE || isAndroidDisabled()) {
                            injectPageHtml()
                        }
                        hideErrorView()
                    }
                }

                // The loading toast is hidden before the error is reported, so it does not stay up
                // over the error.
                override fun onError(errCode: Int, errMsg: String?) {
                    activity.runOnUiThread {
                        toastView.hide()
                        val pageNotFound = activity.getString(R.string.fin_applet_page_not_found)
                        // The localized page-not-found text is passed through unchanged; any other
                        // message, including null, goes through describe() first.
                        notifyError(errCode, if (errMsg != pageNotFound) describe(errMsg) else pageNotFound)
                    }
                }

                // The flag is read and set on the callback's own thread before posting, so
                // repeated progress reports queue at most one toast.
                override fun onProgress(progress: Int, progressDescription: String?) {
                    if (loading.not()) {
                        loading = true
                        activity.runOnUiThread {
                            toastView.show(true,
                                    "{\"title\":\"${activity.getString(R.string.fin_applet_loading)}\"}")
                        }
                    }
                }
            })
        }
    }

    /**
     * A getter, not a cached value: each access reads activity.finAppletContainer again, so it
     * follows a container swap and throws if activity is not yet set.
     */
    private val appDataSource get() = activity.finAppletContainer.getDataSource()
    private val finAppletContainer get() = activity.finAppletContainer
    private val finAppletStateManager get() = finAppletContainer.containerState.stateManager



    /**
     * The directory is keyed by store name, framework version and app id. A different framework
     * version for the same app maps to a different directory.
     */
    private fun getSourceDir(): File {
        val finAppInfo = appDataSource.finAppInfo
        return StorageUtil.getMiniAppSoDir(activity,
                finAppInfo.finStoreConfig.storeName,
                finAppInfo.frameworkVersion, finAppInfo.appId)
    }

    /**
     * Built from the application context, so the result does not hold this activity.
     */
    private fun getStoreManager(): StoreManager {
        return StoreManager.create(activity.application)
    }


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
                PerformanceApi(activity, appDataSource).invoke(e.event, e.param, null)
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


    override fun onPageEvent(webView: PageWebView, event: String?, params: String?, viewIds: String?) {
        FLog.d(TAG, "view@${webView.viewId} publish(), event=$event, params=$params, viewIds=$viewIds")
        when (event) {
            "custom_event_H5_LOG_MSG" -> FLog.d(TAG, params)
            "custom_event_getImageBase64" -> pageEventHandler.getImageBase64(event, params)
            "custom_event_viewReady" -> onViewReady()
            "custom_event_PAGE_EVENT" -> dispatchEvent(event, params)
            "custom_event_PAGE_SHARE" -> dispatchEvent("onShareAppMessage", params)
            "custom_event_DOMContentLoaded" -> {
                FLog.d(TAG, "custom_event_DOMContentLoaded")
                // The DOMContentLoaded handling runs only for a page the user can see, and only
                // once.
                if (isVisibleToUser() && !domContentLoaded) {
                    onDomContentLoaded2()
                }
                dispatchEvent("DOMContentLoaded", params)

                // Scroll bars are turned off on this page's web view and turned on for the
                // embedded HTML web view.
                webView.setScrollBarEnabled(false, true)
                htmlWebLayout.webView.setScrollBarEnabled(true, true)

                if (appDataSource.finAppInfo.appType == "remoteDebug") {
                    val pageHashId = pageWebView.viewId.toString()
                    val interfacePageHashId =
                        finAppletContainer.getCurrentInterfacePage()?.getPageHashId()?.toString()
                    // Remote debugging is attached only when this page is the container's current
                    // page.
                    if (interfacePageHashId == pageHashId) {
                        // Attach remote debugging to this page's view
                        RemoteDebugManager.attachPageView(pageHashId)
                    }
                }
            }
            else -> dispatchEvent(event, params)
        }

        // The listener hears about every event after local handling, including ones the switch
        // above does not list.
        callback.onPageEvent(this, event, params, viewIds)
    }

    private fun dispatchPendingRouteEvent() {
        doOnPageReady2(isNotFoundError(), {
            // The pending event is cleared before it is dispatched, so it is delivered at most
            // once.
            pendingOnAppRouteEvent?.run {
                pendingOnAppRouteEvent = null
                when (openType) {
                    "appLaunch" ->
                        dispatchPendingEvent(name, params)
                    "reLaunch" ->
                        dispatchReLaunchEvent(name, params)
                    else ->
                        dispatchPageRouteEvent(name, params)
                }
            }
        })
    }

    private fun onViewReady() {
        // Runs onViewReady2 once, and only after the web view reports it is ready; earlier
        // viewReady events are ignored.
        if (pageReady2) return
        if (pageWebView.isPageReady()) {
            pageReady2 = true
            onViewReady2()
        }
    }

    private fun hideErrorView() {
        lastError = null
        errorView.setTitle("")
        errorView.visibility = View.GONE
    }

    fun closePageContainerIfOpen() {
        // The close event is sent only while the keyboard is held, and sending it releases the
        // hold.
        if (!holdKeyboard) {
            return
        }
        dispatchContainerEvent("closePageContainer", null)
        holdKeyboard = false
    }

    private fun initVideoPlayer() {
        // The player is created once, on first need, and keeps the foreground state the page had
        // at that moment.
        if (this::videoPlayerContainer.isInitialized) {
            return
        }
        videoPlayerContainer = VideoPlayerContainer(context).apply {
            setPageResumedBeforeLifeOnPause(inForeground)
        }
        videoPlayerContainer.bindPage(this, appConfig)
        pageWebView.addToInnerView(
            videoPlayerContainer,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        coversManager.addCoverView(videoPlayerContainer)
    }

    private fun updateLiveComponentScript(){
        var result: StringBuilder? = null
        val useNativeLiveTag = FinAppEnv.finAppConfig.uiConfig.isUseNativeLiveComponent
        if (useNativeLiveTag) {
            result = StringBuilder()
            result.append("javascript:window.__fcjs_liveComponetUseNative=true; ")
        }

        val supportFinclipTongcengParams = embeddedManager.getSupportTongcengParams()
        if (!supportFinclipTongcengParams.isNullOrBlank()) {
            if (result == null) {
                result = StringBuilder()
            }
            result.append(
                "javascript:window.isSupportFinclipTongceng = " + supportFinclipTongcengParams
            )
        }

        // The script is sent only if at least one flag applies. When both apply, the two
        // "javascript:" pieces are joined into one string.
        if (result != null) {
            this.pageWebView.evaluateJavascript(result.toString()) {
            }
        }
    }

    private fun onDomContentLoaded() {
        val isNotFound = isNotFoundError()

        // If building the JSON fails, the route event still goes out with an empty object.
        var params: String = "{}"
        try {
            val domReadyInfo = JSONObject()
            domReadyInfo.put("webviewId", pageWebView.viewId)
            domReadyInfo.put("openType", openType)
            if (!TextUtils.isEmpty(path)) {
                domReadyInfo.put("path", appConfig.getPath(path, true))
                val query = JSONObject()
                val entry = appDataSource.getStartParams()
                val launchParams = entry?.launchParams
                val referrerInfo = entry?.referrerInfo
                if (!launchParams.isNullOrEmpty()) {
                    for (part in launchParams.split("&")) {
                        // A part is used only if it has an "=" after at least one character, so
                        // empty keys and bare flags such as "x" or "=1" are skipped.
                        if (part.indexOf("=") > 0) {
                            // The regex split keeps only the text between the first and second
                            // "=", so "k=a=b" yields "k" -> "a" and the rest is dropped.
                            val strList = part.split("=".toRegex())
                            query.put(strList[0], strList[1])
                        }
                    }
                    // Launch parameters are used once; clearing them makes later pages fall back
                    // to the query in their own path.
                    entry!!.launchParams = null
                } else {
                    // If there is no "?", substringAfter returns the whole path, whose parts have
                    // no "=" and are skipped. For example, "pages/a?x=1&y=2" gives
                    // {"x":"1","y":"2"}.
                    val queryStr = path.substringAfter("?")
                    if (queryStr.isNotEmpty()) {
                        val parts = queryStr.split("&")
                        for (part in parts) {
                            if (part.indexOf("=") > 0) {
                                val strList = part.split("=".toRegex())
                                query.put(strList[0], strList[1])
                            }
                        }
                    }
                }

                domReadyInfo.put("query", query)

                referrerInfo?.let {
                    domReadyInfo.put("referrerInfo", it)
                    // Referrer info is also used once and cleared after the first page reports it.
                    entry!!.referrerInfo = null
                }
            }
            if (isNotFound) {
                domReadyInfo.put("notFound", true)
            }
            params = domReadyInfo.toString()
        } catch (e: JSONException) {
            FLog.e(TAG, "onDomContentLoaded assembly params exception!")
        }

        dispatchAppRouteEvent(params, isNotFound)

        if (openType != "appLaunch") {
            // openType must be set for every route other than "appLaunch", or the !! throws here.
            notifyPageRoute(openType!!, path, pageId)
        }
    }

    /**
     * A not-found page is recognised only by its error title matching one of these two strings;
     * hideErrorView clears lastError, which resets this check.
     */
    private fun isNotFoundError() = lastError?.title == activity.getString(R.string.fin_applet_page_not_found) ||
            lastError?.title == activity.getString(R.string.fin_applet_page_not_found_notice)


    private fun isNativeNavigation(): Boolean {
        return appDataSource.getNavigationConfig().isNativeNavigation()
    }

}
