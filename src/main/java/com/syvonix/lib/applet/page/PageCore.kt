/*
 * Hosts one applet page as a FrameLayout: it takes a web view from a pool, stacks native layers
 * for inputs, camera, live video, canvas, map, covers, an embedded html page, an error view and a
 * toast around it, and routes the web view's bridge calls to them by event name. Calls from the
 * page arrive through dispatchEvent (with callback ids) or onPageEvent (publish style). Results go
 * back as JavaScript through invokeCallbackHandler or dispatchContainerEvent. The page's route
 * event is built in onDomContentLoaded and sent through checkAndRun, which holds it as
 * pendingOnAppRouteEvent until the packages are published (isHistoryCleared) and the DOM is
 * loaded. Only the second constructor runs initPageCore, so the lateinit views exist only after
 * it.
 */
package com.syvonix.lib.applet.page

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.widget.EditText
import android.widget.FrameLayout
import app.api.performance.PerformanceApi
import app.nativeview.NativeViewManager
import com.growingio.android.sdk.autoburry.VdsAgent
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.api.ApisManager
import com.syvonix.lib.applet.api.ToastUtil
import com.syvonix.lib.applet.api.apiFail
import com.syvonix.lib.applet.api.apiFailString
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.api.apiOkString
import com.syvonix.lib.applet.common.ext.buildUrl
import com.syvonix.lib.applet.common.ext.describe
import com.syvonix.lib.applet.common.ext.doAsync
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.data.store.StoreManager
import com.syvonix.lib.applet.db.entity.RenderingCache
import com.syvonix.lib.applet.delegate.PageDelegate
import com.syvonix.lib.applet.ext.header.HeaderChecker
import com.syvonix.lib.applet.utils.display.DisplayUtils
import com.syvonix.lib.applet.extensions.display.ParamHelper
import com.syvonix.lib.applet.extensions.orEmptyString
import com.syvonix.lib.applet.extensions.orZero
import com.syvonix.lib.applet.extensions.view.isVisibleToUser
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.interfaces.OnEventListener
import com.syvonix.lib.applet.main.FinAppEnv
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.media.video.VideoPlayerContainer
import com.syvonix.lib.applet.media.video.live.LivePlayerContainer
import com.syvonix.lib.applet.media.video.live.LivePusherContainer
import com.syvonix.lib.applet.media.video.server.PlayerWindowManager
import com.syvonix.lib.applet.model.Error
import com.syvonix.lib.applet.model.Event
import com.syvonix.lib.applet.model.WebViewEvent
import com.syvonix.lib.applet.modules.common.eventRecorder
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.report.model.ExtDataEventInfo
import com.syvonix.lib.applet.page.component.input.TextAreaConfirmBar
import com.syvonix.lib.applet.page.components.canvas.CanvasLayout
import com.syvonix.lib.applet.page.components.input.TextAreaConfirmBarManager
import com.syvonix.lib.applet.page.cover.CoverContainer
import com.syvonix.lib.applet.page.input.TextAreasLayout
import com.syvonix.lib.applet.page.input.TextAreaController
import com.syvonix.lib.applet.page.keyboard.KeyboardAccessoryCallback
import com.syvonix.lib.applet.page.layer.accessory.KeyboardAccessoryManager
import com.syvonix.lib.applet.page.layer.camera.CameraLayout
import com.syvonix.lib.applet.page.layer.cover.CoversManager
import com.syvonix.lib.applet.page.layer.embedded.EmbeddedManager
import com.syvonix.lib.applet.page.layer.input.InputsLayout
import com.syvonix.lib.applet.page.input.TextEditorManager
import com.syvonix.lib.applet.page.components.keyboard.IdKeyboard
import com.syvonix.lib.applet.page.layer.map.MapLayout
import com.syvonix.lib.applet.page.layer.picker.helper.PickerHelper
import com.syvonix.lib.applet.page.layer.webrtc.WebRTCLayout
import com.syvonix.lib.applet.page.layers.accessory.KeyboardAccessoryItem
import com.syvonix.lib.applet.page.layers.cover.CoversLayout
import com.syvonix.lib.applet.page.layers.input.InputPanelManager
import com.syvonix.lib.applet.page.layers.input.InputPanelManagerImpl
import com.syvonix.lib.applet.page.layers.overlay.OverlayLayout
import com.syvonix.lib.applet.page.layers.overlay.OverlayManager
import com.syvonix.lib.applet.page.layers.overlay.OverlayManagerImpl
import com.syvonix.lib.applet.page.view.ErrorView
import com.syvonix.lib.applet.page.view.refresh.FinRefreshLayout
import com.syvonix.lib.applet.page.view.refresh.RefreshHeaderView
import com.syvonix.lib.applet.page.view.webview.BaseWebViewClient
import com.syvonix.lib.applet.page.view.webview.FinWebView
import com.syvonix.lib.applet.page.view.webview.HtmlWebLayout
import com.syvonix.lib.applet.page.view.webview.PageWebView
import com.syvonix.lib.applet.page.view.webview.PageWebViewClient
import com.syvonix.lib.applet.remotedebug.RemoteDebugManager
import com.syvonix.lib.applet.rest.model.Package
import com.syvonix.lib.applet.sdk.model.Performance
import com.syvonix.lib.applet.service.AppService
import com.syvonix.lib.applet.tbs.IWebView
import com.syvonix.lib.applet.tbs.WebChromeClient
import com.syvonix.lib.applet.utils.MD5Utils
import com.syvonix.lib.applet.utils.StorageUtil
import com.syvonix.lib.applet.utils.ThemeUtils
import com.syvonix.lib.applet.utils.ext.isNotTrue
import com.syvonix.lib.applet.utils.getFileUrl
import com.syvonix.lib.applet.utils.hideSoftInput
import com.syvonix.lib.applet.utils.keyboard.KeyboardHeightProvider
import com.syvonix.lib.applet.utils.readContent
import com.syvonix.lib.applet.utils.runDelayed
import com.syvonix.lib.applet.web.ssl.SslError
import com.syvonix.lib.applet.widget.ToastView
import com.syvonix.lib.applet.page.view.header.HeaderView
import com.syvonix.lib.applet.utils.ColorUtil
import java.io.File
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

/**
 * A layout for a page, providing the rendering context
 */
class PageCore : FrameLayout, PageWebViewBridge.Callback {

    /**
     * Receiver for publish-style and invoke-style calls of a page, each given the page, the event
     * name, its raw JSON params and the callback id, all as the strings came.
     */
    interface OnPageEventListener {
        fun onPublish(page: PageCore, event: String?, params: String?, callbackId: String?)

        fun onInvoke(page: PageCore, event: String?, params: String?, callbackId: String?)
    }

    /**
     * Told about every call this page receives: onPageEvent after each publish handled in
     * onPageEvent, onPageError at the end of each dispatchEvent call, whatever branch ran; both
     * get the raw strings unchanged.
     */
    interface PageListener {
        fun onPageEvent(pageCore: PageCore, event: String?, params: String?, viewIds: String?)
        fun onPageError(pageCore: PageCore, event: String?, params: String?, viewIds: String?)
    }

    /** Told after a successful insertHTMLWebView. */
    interface Listener {
        fun onHtmlWebViewInserted(pageCore: PageCore)
    }

    /** Told when the page is shown by a route (openType) and hidden by one (closeType). */
    interface TabListener {
        fun onTabSwitched(openType: String)
        fun onTabChanged(closeType: String)
    }

    /**
     * Keys and values of the JSON sent to the page. The rendering cache prefix is hashed together
     * with the app id and the page path to name a cache entry: app id A and path p give the MD5 of
     * "Arender-cache:p".
     */
    companion object {
        private const val TAG = "PageCore"
        private const val EVENT_ON_APP_ROUTE = "onAppRoute"
        private const val JSPROPERTY_WEBVIEWID = "webViewId"
        private const val JSPROPERTY_REFRESHTYPE = "refreshType"
        private const val JSVALUE_MANUAL = "manual"
        private const val INITIAL_RENDERING_CACHE_PREFIX = "render-cache:"
        private const val ON_INITIAL_RENDERING_CACHE_READY = "onInitialRenderingCacheReady"
    }


    /**
     * The lateinit views below are created in setupPageViews; reading any of them before that, or
     * on a page made with the plain view constructor, throws UninitializedPropertyAccessException.
     */
    lateinit var refreshLayout: FinRefreshLayout
    lateinit var coverContainer: CoverContainer
    lateinit var pageWebView: PageWebView
    lateinit var htmlWebLayout: HtmlWebLayout
    private var uiHandler: Handler? = null
    private var pendingRunnable: Runnable? = null
    private var loadingPath: String? = null
    private lateinit var inputsLayout: InputsLayout
    private lateinit var textAreasLayout: TextAreasLayout
    lateinit var textAreaController: TextAreaController
    private lateinit var cameraLayout: CameraLayout
    lateinit var videoPlayerContainer: VideoPlayerContainer
    lateinit var livePlayerContainer: LivePlayerContainer
    lateinit var livePusherContainer: LivePusherContainer
    lateinit var canvasLayout: CanvasLayout
    private lateinit var keyboardAccessoryCallback: KeyboardAccessoryCallback
    lateinit var toastView: ToastView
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
     * Set by notifyError and cleared only by hideErrorView. While non-null, retryLoad and
     * updatePackagesIfReady load again, and its title, which notifyError sets to the error
     * message, is what isNotFoundError compares.
     */
    var lastError: com.syvonix.lib.applet.model.Error? = null
        private set
    var error: com.syvonix.lib.applet.model.Error? = null
        private set
    private var hasError = false
    private var isServiceReady = false
    private var isHistoryCleared = false
    private var isDestroyed = false
    private var isReLaunch = false
    private var loadStartTime = 0L
    private var domReadyTime = 0L
    private var firstRenderTime = 0L

    // Set when the page is loaded through reLaunch or redirectTo.
    private var needClearHistory = false
    /**
     * Set together with pageLoaded the first time the web view reports the page loaded;
     * isLoadFinished reads it.
     */
    private var isPageFinished = false

    /**
     * Width and height last reported through onResizeRunnable, or recorded by onSizeChanged while
     * the page was not ready. checkResize compares the current size with it. It starts at 0 and 0,
     * so the first nonzero size counts as a change.
     */
    private val lastSizeForOnResize: Array<Int> by lazy { arrayOf(0, 0) }
    /**
     * Keeps onSizeChanged from posting a second runnable inside the 100 ms window; the runnable
     * clears it when it runs, even when it then returns early.
     */
    private var isResizeScheduled = false

    // Reports the new size to the container once the scheduled resize fires.
    private val onResizeRunnable: Runnable by lazy {
        object : Runnable {
            override fun run() {
                isResizeScheduled = false
                // Only the page core the container is showing reports; any other page drops the
                // resize, and its stored size is left as it was, so a later checkResize still sees
                // the difference.
                if (finAppletContainer.currentPageView?.currentPageCore != this@PageCore) {
                    return
                }
                finAppletContainer.onPageResized(pageWebView.viewId)
                // The stored size is updated only after the container was told, so it always holds
                // a size that was reported.
                lastSizeForOnResize[0] = width
                lastSizeForOnResize[1] = height
            }
        }
    }

    /**
     * The fields up to pageEventHandler are set by the second constructor before initPageCore
     * runs.
     */
    lateinit var activity: FinAppHomeActivity
    lateinit var appConfig: AppConfig
    private lateinit var appService: AppService
    private lateinit var webApisManager: ToastUtil
    private lateinit var apisManager: ApisManager
    lateinit var path: String
    var pageQuery: String? = null
    private lateinit var pageEventHandler: PageEventHandler
    private lateinit var pageEventListener: OnPageEventListener
    private lateinit var htmlWebLayoutCallback: HtmlWebLayout.Callback
    /**
     * Told by notifyListeners after an insertHTMLWebView whose loadHtml returned without throwing.
     */
    private val htmlWebViewListeners: MutableList<Listener> = mutableListOf()
    /**
     * Created lazily by setOnPageDisplayListener; onPageShow calls onTabSwitched on each with
     * openType, onPageHide calls onTabChanged with closeType, an empty string standing for null.
     */
    var listeners: MutableList<TabListener>? = null


    /**
     * Main-looper handler for postVideoTask, so video tasks run on the UI thread one after another
     * in the order they were posted.
     */
    private var handler = Handler(Looper.getMainLooper())
    var mainHandler: Handler? = null
    /**
     * State of one scroll burst in scheduleScroll; all three are reset to null when its delayed
     * report runs.
     */
    private var scrollHandler: Handler? = null
    private var scrollRunnable: Runnable? = null
    private var scrollId: String? = null
    var pageName: String? = null
    lateinit var idKeyboard: IdKeyboard

    lateinit var textEditorManager: TextEditorManager

    private lateinit var mNativeView: NativeViewManager

    private lateinit var webRTCLayout: WebRTCLayout

    lateinit var mapLayout: MapLayout

    lateinit var coversManager: CoversManager
    lateinit var scrollCoversLayout: CoversLayout
    lateinit var fixedCoversLayout: CoversLayout
    lateinit var overlayManager: OverlayManager
    lateinit var inputPanelManager: InputPanelManager

    lateinit var keyboardAccessoryManager: KeyboardAccessoryManager
    lateinit var textAreaConfirmBarManager: TextAreaConfirmBarManager

    private var pageReady = false

    /**
     * Set from the "show" flag of the page's pageContainerState event. While true, back presses
     * and swipe-back are taken to close the page container instead.
     */
    private var holdKeyboard = false

    // Pull-down refresh as the page config, the page or the service last set it; scrolling away
    // from the top only switches it off for the while.
    private var pullDownRefreshEnabled = false

    /**
     * Becomes true once, in onWebViewLoaded, the first time the web view says its page is loaded;
     * it keeps the later load callbacks from doing the work again.
     */
    private var pageLoaded = false

    lateinit var page: PageView

    private lateinit var callback: PageListener

    lateinit var embeddedManager: EmbeddedManager
    lateinit var errorView: ErrorView

    /**
     * Set once by loadOnceReload, so a reLaunch route event is sent at most once; hasFirstLoadDone
     * reads it.
     */
    private var pageResumed: Boolean = false
    /**
     * Guards onViewReady: set only after the web view reports ready, then later viewReady events
     * are ignored.
     */
    private var pageReady2: Boolean = false
    /**
     * Set by onDomContentLoaded2 once the web view confirms DOMContentLoaded; checkPageReady and
     * onResumePage test it.
     */
    private var domContentLoaded: Boolean = false
    private var isPageReady = false
    /**
     * Updated by onShow and onHide; handed to the video container when it is created.
     */
    private var inForeground: Boolean = false
    lateinit var pageDelegate: PageDelegate

    /**
     * Route event held because the page could not take it yet. dispatchPendingRouteEvent sends it
     * and sets it to null first, so it goes at most once; a newer held event replaces an older
     * one.
     */
    var pendingOnAppRouteEvent: WebViewEvent? = null
        private set
    var closeType: String? = null
    /**
     * Set once by loadOnce, so the appLaunch route event is sent at most once for this page core.
     */
    private var appLaunched = false
    private var firstShowDone = false
    var isAppLaunched = false
    var isPreload = false
    var isPageCoreResumed = false
    var isVideoEmbeddedFullScreen = false
    /**
     * Set by onPageShow and onPageHide; showDuration is end minus start, e.g. shown at 1000 and
     * hidden at 4500 gives 3500 ms, and it is reset to 0 each time the page is shown.
     */
    var startShowTimestamp: Long = 0
        private set
    var endShowTimestamp: Long = 0
        private set
    var showDuration: Long = 0
        private set

    /** The input whose native view lies over the page, while one has focus. */
    private var focusedInput: String? = null
    /**
     * View paired with focusedInput; updateFocusedInput drops it when the input becomes null.
     */
    private var focusedInputView: View? = null

    /**
     * Plain view constructor; it does not call initPageCore, so every lateinit field stays unset
     * and such an instance cannot handle page calls.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    /**
     * Stores every collaborator before initPageCore, because setupPageViews reads activity,
     * appConfig, path, page, webApisManager and htmlWebLayoutCallback.
     */
    constructor(
        activity: FinAppHomeActivity,
        appConfig: AppConfig,
        appService: AppService,
        webApisManager: ToastUtil,
        page: PageView,
        path: String,
        openType: String,
        onEventListener: OnEventListener,
        callback: PageListener,
        htmlWebLayoutCallback: HtmlWebLayout.Callback
    ) : this(activity) {
        this.activity = activity
        this.appConfig = appConfig
        this.appService = appService
        this.webApisManager = webApisManager
        this.page = page
        this.path = path
        this.openType = openType
        // The event handler gets this page, so the service events it sends carry this page's web
        // view id.
        this.pageEventHandler = PageEventHandler(appConfig, this, onEventListener)
        this.callback = callback
        this.htmlWebLayoutCallback = htmlWebLayoutCallback

        initPageCore()
    }

    /**
     * Loads the page's packages off the main thread with doAsync; every loader callback hops back
     * to the UI thread before it touches views. On success the packages are published to the
     * service, the html is injected when it can be and any error view is hidden; on failure the
     * error is recorded through notifyError.
     */
    private fun getPackages() {

        doAsync {

            appDataSource.getPackageLoader().loadPackages(buildUrl(path), object: FinCallback<List<Package>> {
                // The loading toast is shown only on the first progress report
                private var loading = false
                override fun onSuccess(packages: List<Package>) {

                    activity.runOnUiThread {
                        toastView.hide()

                        // The service's answer to the published packages marks the page's scripts
                        // as in place: isHistoryCleared becomes true, which lets checkAndRun send
                        // route events at once, and checkPageReady releases a held route event if
                        // the DOM has also loaded.
                        pageEventHandler.publishCallback(packages, ValueCallback<String> { result ->
                            FLog.d("PageCore", String.format("notifyServiceLoadPackageJs, $result"))
                            isHistoryCleared = true
                            checkPageReady()
                        })

                        // The html goes in now only when the web view is visible or switched off;
                        // otherwise setVisibility(VISIBLE) triggers it later. injectPageHtml's own
                        // flag keeps the two paths from injecting twice.
                        if (pageWebView.visibility == View.VISIBLE || isAndroidDisabled()) {
                            injectPageHtml()
                        }
                        hideErrorView()
                    }
                }

                override fun onError(errCode: Int, errMsg: String?) {
                    activity.runOnUiThread {
                        toastView.hide()
                        // A page-not-found message is passed on verbatim so that isNotFoundError
                        // can still match it as the error title; any other message goes through
                        // describe first.
                        val pageNotFound = activity.getString(R.string.fin_applet_page_not_found)
                        notifyError(errCode, if (errMsg != pageNotFound) describe(errMsg) else pageNotFound)
                    }
                }

                override fun onProgress(progress: Int, progressDescription: String?) {
                    // The flag is set on the calling thread before the post, so a quick series of
                    // progress reports posts only one show of the loading toast.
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
     * Each getter reads activity.finAppletContainer at call time, so all of them need activity
     * set.
     */
    private val appDataSource get() = activity.finAppletContainer.getDataSource()
    private val finAppletContainer get() = activity.finAppletContainer
    private val finAppletStateManager get() = finAppletContainer.containerState.stateManager



    /**
     * Directory named by the store name, framework version and app id; injectPageHtml reads the
     * page's html pieces from it.
     */
    private fun getSourceDir(): File {
        val finAppInfo = appDataSource.finAppInfo
        return StorageUtil.getMiniAppSoDir(activity,
                finAppInfo.finStoreConfig.storeName,
                finAppInfo.frameworkVersion, finAppInfo.appId)
    }

    /**
     * Builds a StoreManager from the application context on every call; both rendering cache
     * methods use it.
     */
    private fun getStoreManager(): StoreManager {
        return StoreManager.create(activity.application)
    }


    /**
     * Routes one event from the page web view to its handler by name; a name of the runtime's
     * APIs goes to the activity's API dispatch. Any other name, null included, does nothing here.
     * Every branch receives params and callbackIds as given.
     */
    override fun dispatchEvent(webView: PageWebView, event: String?, params: String?, callbackIds: String?) {
        // Each call is logged with the web view's id, the event name, its params and callback ids
        // before it is routed.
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
                // Wrapping the raw strings in Event gives the parsed param object the performance
                // API takes.
                val e = Event(event, params, callbackIds)
                PerformanceApi(activity, appDataSource).invoke(e.event, e.param, null)
            }

            "pageContainerState" -> holdKeyboard = Event(event, params, callbackIds).param.optBoolean("show")
            "insertScrollView" -> coversManager.insertScroll(params, callbackIds)
            "updateScrollView" -> coversManager.updateScroll(params, callbackIds)
            "removeScrollView" -> coversManager.removeScroll(params, callbackIds)
            "animateCoverView" -> coversManager.animateCover(params, callbackIds)

            "insertHTMLWebView" -> {
                // The header string is used only when HeaderChecker accepts it; each JSON key then
                // maps to its value as text through optString, so {"a":1} gives a to "1".
                // Otherwise loadHtml is given null.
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
                // prepareWebView shows the html layout and applies its UI before the load, so the
                // layout is visible even when loadHtml throws.
                prepareWebView(activity)
                try {
                    // Listeners and the service hear of the insert only after loadHtml returns; a
                    // throw skips both and answers the callback with an errMsg instead.
                    htmlWebLayout.loadHtml(url, header)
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
                // Parses headers and loads like insertHTMLWebView, but tells no listener and sends
                // no page event; only a failure answers the callback.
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
                // Blanks the layout and hides it; isHtmlLayoutVisible then turns false, so back
                // presses, URL queries and pull-down refresh stop deferring to it.
                htmlWebLayout.loadUrl("about:blank")
                htmlWebLayout.visibility = View.GONE
                VdsAgent.onSetViewVisibility(htmlWebLayout, View.GONE)
            }
            "showKeyboard" -> textEditorManager.findEditTextForPage(params, callbackIds)
            "hideKeyboard" -> textEditorManager.hideKeyboard()
            "textarea_showKeyboard" -> textEditorManager.createEditText(params, callbackIds)
            "textarea_updateInput" -> textEditorManager.dispatchEvent(params, callbackIds)

            "elementClick" -> {
                // Fields missing from the params come through as 0 or an empty string and are
                // still reported.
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
                // All four map events go to the map layout with their name, which decides the
                // action there.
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
                    // Each of these pickers parses its params only after a 500 ms delay. Null
                    // params count as an empty object, whose empty mode falls to the failure
                    // answer; so do modes other than the two listed.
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
                // Updates the open multi picker at once, without the delay the show calls use.
                PickerHelper.updateMultiPickerView(context, params, callbackIds, this)
            }

            "showPickerView" ->
                runDelayed(500L) {
                    PickerHelper.showPicker(context, params, callbackIds, this)
                }

            // 获取地区列表json
            "getRegionData" -> {
                // The region list is put under "data" in an ok result and sent through the
                // callback ids.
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
                // Video calls are posted to the main handler, where the container is created on
                // first use before each task runs.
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

            // The runtime's own APIs answer through the call's callback ids ({"errMsg":"<event>:ok"}
            // and the result's fields, or the failure).
            else -> if (event != null && activity.apisManager.hasApi(event)) {
                activity.invokeApi(event, params, object : ICallback {
                    // An errMsg already in the result is kept; a null result becomes an object
                    // holding only the ok errMsg, and a null error is replaced by apiFail for the
                    // event.
                    override fun onSuccess(result: JSONObject?) = invokeCallbackHandler(callbackIds,
                        (result ?: JSONObject()).apply { if (!has("errMsg")) put("errMsg", "$event:ok") }.toString())

                    override fun onFail(error: JSONObject?) =
                        invokeCallbackHandler(callbackIds, (error ?: apiFail(event)).toString())
                })
            }
        }
        // Runs after every branch, including the empty one and names that matched nothing.
        callback.onPageError(this, event, params, callbackIds)
    }


    /**
     * Handles publish-style events from the page's web view. Names not listed go on to the service
     * through the private dispatchEvent, and every event, listed or not, is then passed to
     * callback.onPageEvent.
     */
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
                // Marks the DOM loaded only while the page is visible to the user and not yet
                // marked; the event itself is forwarded to the service every time.
                if (isVisibleToUser() && !domContentLoaded) {
                    onDomContentLoaded2()
                }
                dispatchEvent("DOMContentLoaded", params)

                webView.setScrollBarEnabled(false, true)
                htmlWebLayout.webView.setScrollBarEnabled(true, true)

                // A remote-debug app attaches debugging only when the container's current
                // interface page has this page's web view id.
                if (appDataSource.finAppInfo.appType == "remoteDebug") {
                    val pageHashId = pageWebView.viewId.toString()
                    val interfacePageHashId =
                        finAppletContainer.getCurrentInterfacePage()?.getPageCoreId()?.toString()
                    if (interfacePageHashId == pageHashId) {
                        // Attach remote debugging to this page's view
                        RemoteDebugManager.attachPageView(pageHashId)
                    }
                }
            }
            else -> dispatchEvent(event, params)
        }

        callback.onPageEvent(this, event, params, viewIds)
    }

    /**
     * Sends the held route event once the page can take it, forcing it through when the page is a
     * not-found error. The event is cleared before sending, so it goes only once; appLaunch and
     * reLaunch still pass through their one-shot guards, any other open type goes straight to the
     * service.
     */
    private fun dispatchPendingRouteEvent() {
        doOnPageReady2(isNotFoundError(), {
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

    /**
     * If the web view is not ready yet, pageReady2 stays false, so a later viewReady event tries
     * again.
     */
    private fun onViewReady() {
        if (pageReady2) return
        if (pageWebView.isPageReady()) {
            pageReady2 = true
            isPageReady = true
            onViewReady2()
        }
    }

    /**
     * Clearing lastError here ends the retry state: retryLoad and updatePackagesIfReady do nothing
     * until a new error is reported.
     */
    private fun hideErrorView() {
        lastError = null
        errorView.setTitle("")
        errorView.visibility = View.GONE
    }

    /**
     * Does nothing unless the page reported an open container; otherwise tells the page to close
     * it and clears the flag, so a second call does nothing.
     */
    fun closePageContainerIfOpen() {
        if (!holdKeyboard) {
            return
        }
        dispatchContainerEvent("closePageContainer", null)
        holdKeyboard = false
    }

    /**
     * Creates the video container at most once, on the first video task, with the current
     * inForeground state. It goes into the web view's inner view and is registered with the covers
     * manager.
     */
    private fun initVideoPlayer() {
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

    /**
     * Joins up to two javascript: assignments into one string and evaluates it; when neither the
     * native live setting nor the embedded parameters apply, nothing is evaluated. The second
     * piece is appended with its own javascript: prefix.
     */
    private fun updateLiveComponentScript(){
        var result: StringBuilder? = null
        val useNativeLiveTag = FinAppEnv.finAppConfig.uiConfig?.isUseNativeLiveComponent == true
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

        if (result != null) {
            this.pageWebView.evaluateJavascript(result.toString()) {
            }
        }
    }

    /**
     * Builds the route params for this page: web view id, open type, page path, query, referrer
     * info and a notFound flag, then sends them as onAppRoute. Every route type except appLaunch
     * is also traced through notifyPageRoute.
     */
    private fun onDomContentLoaded() {
        val isNotFound = isNotFoundError()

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
                    // Only parts with "=" after their first character count: "x=1&y&=2" gives
                    // {"x":"1"}. Split takes the text between the first and second "=", so "a=b=c"
                    // gives a to "b".
                    for (part in launchParams.split("&")) {
                        if (part.indexOf("=") > 0) {
                            val strList = part.split("=".toRegex())
                            query.put(strList[0], strList[1])
                        }
                    }
                    // Launch params are consumed here, so only the first page that builds its
                    // route params gets them; later pages read their query from the path.
                    entry!!.launchParams = null
                } else {
                    // A path with no "?" returns the whole path, which only yields pairs if the
                    // path itself contains "="; "pages/a?x=1" gives {"x":"1"}.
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
                    // Referrer info is consumed the same way, so only one route event carries it.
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

        // A not-found page forces its route event through instead of having it held.
        dispatchAppRouteEvent(params, isNotFound)

        if (openType != "appLaunch") {
            notifyPageRoute(openType!!, path, getPageId())
        }
    }

    /**
     * notifyError stores the message as the title, so a load failed with either not-found text
     * counts.
     */
    private fun isNotFoundError() = lastError?.title == activity.getString(R.string.fin_applet_page_not_found) ||
            lastError?.title == activity.getString(R.string.fin_applet_page_not_found_notice)


    private fun isNativeNavigation(): Boolean {
        return appDataSource.getNavigationConfig().isNativeNavigation()
    }


    /**
     * Only native-navigation pages load packages here; other pages load their html through
     * loadPage.
     */
    private fun onViewReady2() {
        if (!isNativePage()) {
            return
        }
        FLog.d(TAG, "onViewReady $path")
        getPackages()
    }

    // Loads the packages again once an earlier error was reported.
    fun updatePackagesIfReady() {
        // Reloads packages only after an error and only for native pages; on success getPackages
        // hides the error view, which clears lastError.
        if (lastError == null) {
            return
        }
        if (isNativePage()) {
            getPackages()
        }
    }

    fun getAccessoryItem(nodeId: Long): KeyboardAccessoryItem? = keyboardAccessoryManager.getAccessoryItem(nodeId)

    /**
     * Clears the stored flag too, so scrolling back to the top does not turn refresh on again.
     */
    fun disablePullDownRefresh() {
        pullDownRefreshEnabled = false
        refreshLayout.isEnabled = false
    }

    /**
     * The same text serves as title and message, and the container's state manager is told of the
     * error.
     */
    fun notifyError(status: Int, errorMessage: String) {
        val error = Error(status, errorMessage, errorMessage)
        lastError = error
        finAppletStateManager.onPageError(this, error)
    }

    /**
     * When the keyboard accessory already holds an extra bar for this node and line count, the
     * confirm bar is hidden whatever show says.
     */
    fun updateTextAreaConfirmBar(nodeId: Long, lineCount: Int, show: Boolean) {
        if (keyboardAccessoryManager.containsExtraBar(nodeId, lineCount)) {
            textAreaConfirmBarManager.hideBar()
        } else {
            if (show) {
                textAreaConfirmBarManager.showBar(lineCount)
            } else {
                textAreaConfirmBarManager.hideBar()
            }
        }
    }

    /**
     * Missing app fields are sent as empty strings or zero, and the scene comes from the start
     * params, empty when absent.
     */
    private fun recordExtElementClick(
        timestamp: Long,
        pagePath: String,
        elementId: String,
        elementType: String,
        elementText: String,
        extra: String
    ) {
        val finAppInfo = activity.mFinAppInfo
        val startParams = finAppInfo.startParams
        val scene = startParams?.get("scene").orEmptyString()
        val info = ExtDataEventInfo.createExtElementClickInfo(
            activity, pagePath, scene, elementId, elementType, elementText, extra
        )
        eventRecorder.recordExtElementClickEvent(
            finAppInfo.appId.orEmptyString(),
            finAppInfo.appVersion.orEmptyString(),
            finAppInfo.sequence.orZero(),
            finAppInfo.isGrayVersion,
            finAppInfo.frameworkVersion.orEmptyString(),
            finAppInfo.groupId.orEmptyString(),
            finAppletContainer.getStoreConfig().apiServer,
            timestamp,
            info
        )
    }

    /**
     * Makes sure the video container exists before handing it to the action.
     */
    private fun withVideoPlayerContainer(action: (VideoPlayerContainer) -> Unit) {
        prepareVideoPlayerContainer()
        action(videoPlayerContainer)
    }

    /**
     * Native-navigation pages return at once, since their content comes from packages and
     * injection. Other pages read the page's html file and load it with a file base URL of the
     * source directory, so relative references resolve there. A missing file is reported as error
     * 13001 with the not-found notice.
     */
    fun loadPage(openType: String) {
        this.openType = openType
        if (isNativePage()) {
            return
        }
        val pagePath = appConfig.getPath(path, true)
        val miniAppSourcePath = appConfig.getMiniAppSourcePath(context)
        val baseUrl = getFileUrl(miniAppSourcePath) + File.separator
        val file = File(miniAppSourcePath, pagePath)
        if (file.exists()) {
            val content = readContent(file)
            FLog.d(TAG, "loadContent $pageWebView, BaseURL: $baseUrl, ${content.length}")
            // reLaunch and redirectTo mark the history for clearing before the load, so
            // onWebViewLoaded sets isHistoryCleared and route events are no longer held.
            if ("reLaunch" == openType || "redirectTo" == openType) {
                needClearHistory = true
            }
            pageWebView.loadDataWithBaseURL(baseUrl, content, "text/html", "UTF-8", null)
            if ("reLaunch" == openType || "redirectTo" == openType) {
                htmlWebLayout.setNeedClearWebViewHistory(true)
            }
        } else {
            val notice = activity.getString(R.string.fin_applet_page_not_found_notice)
            notifyError(13001, notice)
        }
    }

    /**
     * Both arguments are unwrapped with !!, so a null one throws NullPointerException.
     */
    fun operateLivePlayer(componentId: String?, callback: ICallback?) =
        livePlayerContainer.onOperateLivePlayer(componentId!!, callback!!)

    fun hideToast(event: String, contentId: String?) = toastView.hide(event, contentId)

    /**
     * Ends a navigation/route performance trace tagged with the page path; start time and
     * navigation start are both taken now, and stackLevel becomes the trace's page id.
     */
    fun notifyPageRoute(action: String, pagePath: String, stackLevel: Int) {
        val traceName = pagePath
        activity.appContext.performanceManager.traceEventEnd(Performance("navigation", "route").apply {
            tag = traceName
            startTime = System.currentTimeMillis()
            navigationType = action
            navigationStart = System.currentTimeMillis()
            setPath(pagePath)
            pageId = stackLevel
        })
    }

    /**
     * The pageId argument carries the route params JSON. If the page can take the event it goes
     * out per open type; if not, it is held, except for appLaunch once appLaunched is set and
     * reLaunch once pageResumed is set, whose one-shot event is already spent. Any other open type
     * is always held, replacing an older one.
     */
    fun dispatchAppRouteEvent(pageId: String, force: Boolean) {
        val eventViewId = pageWebView.viewId
        checkAndRun(force, {
            when (openType) {
                "appLaunch" -> {
                    onAppLaunch(EVENT_ON_APP_ROUTE, pageId)
                }
                "reLaunch" -> {
                    onReLaunch(EVENT_ON_APP_ROUTE, pageId)
                }
                else -> {
                    subscribeHandler(EVENT_ON_APP_ROUTE, pageId)
                }
            }
        }, {
            if ("appLaunch" == openType) {
                if (!isFirstLoadDone()) {
                    setPendingOnAppRouteEvent(WebViewEvent(EVENT_ON_APP_ROUTE, pageId, eventViewId))
                }
            } else if ("reLaunch" == openType) {
                if (!hasFirstLoadDone()) {
                    setPendingOnAppRouteEvent(WebViewEvent(EVENT_ON_APP_ROUTE, pageId, eventViewId))
                }
            } else {
                setPendingOnAppRouteEvent(WebViewEvent(EVENT_ON_APP_ROUTE, pageId, eventViewId))
            }
        })
    }

    // Runs callback right away when the page can take the event, otherwise runs callbackPended.
    private fun checkAndRun(force: Boolean, callback: () -> Unit, callbackPended: (() -> Unit)?) {
        // Checked in order: a dead applet service always holds the event; a page that is not
        // native runs it; a native page whose packages are published runs it; otherwise force
        // decides. A native page before its packages answer, with force false, holds it.
        if (!appService.isAppletAlive()) {
            callbackPended?.invoke()
            return
        }
        if (!isNativePage()) {
            callback()
            return
        }

        if (isHistoryCleared) {
            callback()
            return
        }

        if (force) {
            callback()
        } else {
            callbackPended?.invoke()
        }
    }

    fun showToast(mask: Boolean, content: String?) = toastView.show(mask, content)

    /**
     * Does nothing while the html layout shows, and only turns refresh on when the page config
     * allows it for this path.
     */
    fun enablePullDownRefresh() {
        if (isHtmlLayoutVisible()) {
            return
        }
        if (appConfig.isEnablePullDownRefresh(path)) {
            pullDownRefreshEnabled = true
            refreshLayout.isEnabled = true
        }
    }

    /**
     * Refreshes the confirm bar, then removes the keyboard accessory over the given duration.
     */
    fun adjustForKeyboard(duration: Long) {
        textAreaConfirmBarManager.refresh()
        keyboardAccessoryManager.remove(duration)
    }

    // Reports onScrollDone once no further scroll has been scheduled for one second.
    fun scheduleScroll(name: String?) {
        scrollHandler = scrollHandler ?: Handler(Looper.getMainLooper())
        scrollRunnable?.let {
            scrollHandler?.removeCallbacks(it)
        }
        // The first name of a burst is kept: calls named "a" then "b" report "a".
        scrollId = scrollId ?: name
        val runnable = Runnable {
            val result = apiOk("scrollTop")
            result.put("scrollId", scrollId)
            embeddedManager.dispatchEvent("onScrollDone", result.toString(), pageWebView.viewId)
            // Resetting these lets the next call start a new burst with a fresh scrollHandler and name.
            scrollHandler = null
            scrollRunnable = null
            scrollId = null
        }
        // Each call removes the previous runnable and posts a new one a second out, so calls every
        // 500 ms delay the report until one second after the last.
        scrollHandler?.postDelayed(runnable, 1000)
        scrollRunnable = runnable
    }

    fun dispatchLivePusherCallback(name: String?, callback: ICallback?) {
        livePusherContainer.handleCallback(name!!, callback!!)
    }

    /**
     * Both values are spliced into the script as they are, so result must already be JavaScript
     * such as JSON text; a null value becomes null in the script.
     */
    fun invokeCallbackHandler(callbackId: String?, result: String?) {
        val webView = pageWebView
        val js = String.format("javascript:FinChatJSBridge.invokeCallbackHandler(%s,%s)", callbackId, result)
        webView.loadJavaScript(js)
    }


    /**
     * Builds the page's view hierarchy: the pull-to-refresh container, the web view with its
     * clients and listeners, and the input, camera, live, canvas, map and cover layers.
     */
    fun setupPageViews() {
        refreshLayout = FinRefreshLayout(context)
        addView(refreshLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Starts from the page config; later changes come from the enable and disable calls and
        // the scroll listener.
        pullDownRefreshEnabled = appConfig.isEnablePullDownRefresh(path)
        refreshLayout.isEnabled = pullDownRefreshEnabled
        refreshLayout.setOnRefreshListener(object : FinRefreshLayout.OnRefreshListener {
            override fun onRefresh(byManual: Boolean) {
                FLog.d(TAG, "start onPullDownRefresh")
                // The page learns the web view id and whether the user pulled by hand ("manual")
                // or not (empty).
                val param = JSONObject().put(
                    JSPROPERTY_WEBVIEWID,
                    pageWebView.viewId
                ).put(JSPROPERTY_REFRESHTYPE, if (byManual) JSVALUE_MANUAL else "")

                dispatchPageEvent("onPullDownRefresh", param.toString())
            }
        })

        val container = FrameLayout(activity)
        // The web view comes from the data source's pool.
        pageWebView = appDataSource.pageWebViewPool().obtain()
        // Created before onPageWebViewAdded, which reads the embedded parameters from it.
        embeddedManager = EmbeddedManager(this)

        initPageWebViewSettings()

        // The document title is set to the web view id, and onReceivedTitle puts it back whenever
        // the page sets another title.
        pageWebView.evaluateJavascript("document.title = '${pageWebView.viewId}'", null)
        // This page becomes the bridge's listener, so invoke calls reach dispatchEvent and publish
        // calls reach onPageEvent.
        pageWebView.pageWebViewBridge.setListener(this)

        pageWebView.tag = path
        pageWebView.setWebViewClient(
            PageWebViewClient(
                appConfig,
                object : BaseWebViewClient.Callback {
                    override fun onReceivedHttpError(
                        view: IWebView,
                        request: WebResourceRequest,
                        errorResponse: WebResourceResponse
                    ) {
                        FLog.d(TAG, "pageWebView webViewClient onReceivedHttpError")
                    }

                    override fun doUpdateVisitedHistory(
                        view: IWebView,
                        url: String,
                        isReload: Boolean
                    ) {
                        FLog.d(TAG, "doUpdateVisitedHistory url : $url")
                        // Clearing history also resets isHistoryCleared, which checkAndRun uses as
                        // its gate, so after this a native page's route events are held again
                        // unless forced.
                        if (isHistoryCleared) {
                            pageWebView.clearHistory()
                            isHistoryCleared = false
                        }
                    }

                    override fun onPageFinished(view: IWebView, url: String) {
                        // onPageFinished, onPageStarted and onProgressChanged all call
                        // onWebViewLoaded, which acts only the first time the web view says its
                        // page is loaded.
                        onWebViewLoaded()
                    }

                    override fun onPageStarted(view: IWebView, url: String) {
                        onWebViewLoaded()
                    }

                    override fun onReceivedError(
                        view: IWebView,
                        description: String?,
                        isError: Boolean,
                        errorCode: Int,
                        failingUrl: String?
                    ) {
                        FLog.d(
                            TAG,
                            "pageWebView webViewClient onReceivedError : $description, $isError, $errorCode, $failingUrl"
                        )
                    }

                    override fun onReceivedSslError(ssl: SslError?, request: String?) {
                    }
                })
        )

        pageWebView.setWebChromeClient(object : WebChromeClient() {
            override fun onReceivedTitle(view: IWebView, title: String?) {
                val id = pageWebView.viewId.toString()
                if (title != id) {
                    view.evaluateJavascript("document.title = '$id'", null)

                }
            }

            override fun onProgressChanged(view: IWebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                onWebViewLoaded()
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                val line = consoleMessage.lineNumber()
                val message = consoleMessage.message()
                val level = consoleMessage.messageLevel()
                val source = consoleMessage.sourceId()

                // A console error before the web view reports the page loaded is treated as a
                // failed load and shows the error view.
                if (level == ConsoleMessage.MessageLevel.ERROR) {
                    FLog.d(
                        TAG,
                        "onConsoleMessage $line, $message, $level, $source, ${pageWebView.isPageLoaded()}, ${pageWebView.pageState()}"
                    )
                    if (pageWebView.isPageLoaded().not()) {
                        onPageLoadError()
                    }
                }

                return super.onConsoleMessage(consoleMessage)
            }
        })

        pageWebView.setOnScrollListener(object : FinWebView.OnScrollListener {
            override fun onScrollChanged(l: Int, t: Int, oldL: Int, oldT: Int) {
                // Pull-down refresh stays enabled only while the web view is scrolled to the very
                // top (t == 0), and only while it is set on, so scrolling back to the top turns
                // refresh on again.
                refreshLayout.isEnabled = t == 0 && pullDownRefreshEnabled
                // Any scroll while a native input has focus drops the focus and hides the
                // keyboard.
                if (focusedInput != null && focusedInputView != null) {
                    updateFocusedInput(null)
                }
                // Both native input layers follow the web view's vertical scroll, so the inputs
                // stay over their page elements.
                inputsLayout.scrollY = t
                textAreasLayout.scrollY = t
            }
        })

        pageWebView.setSwipeListener(page)

        // Tracks touches passing over the web view to hide the soft keyboard of a focused EditText.
        pageWebView.setOnPassivityTouchListener(object :
            PageWebView.OnPassivityTouchListener {

            // A down seen by dispatchTouchEvent arms pending and a down seen by onTouchEvent
            // disarms it; the next up, move or cancel while armed hides the keyboard of a focused
            // EditText and disarms.
            private var pending = false

            override fun dispatchTouchEvent(event: MotionEvent?) {
                event ?: return
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        pending = true
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL -> {
                        if (pending) {
                            val focusedView = activity.currentFocus
                            if (null != focusedView && focusedView is EditText) {
                                hideSoftInput(focusedView.context)
                            }
                            pending = false
                        }
                    }
                }
            }

            override fun onTouchEvent(event: MotionEvent?) {
                if (event != null) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            pending = false
                        }
                    }
                }
            }

            override fun onInterceptTouchEvent(event: MotionEvent?) {

            }


        })

        // On Android 10 and later, force dark is on only when both the window theme is dark and
        // the app config asks for dark mode; in every other case it is set off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val windowHaveDarkTheme = ThemeUtils.getThemeMode(activity) == "dark"
            val cfgDarkMode = appConfig.darkMode
            if (windowHaveDarkTheme && cfgDarkMode) {
                pageWebView.isForceDarkAllowed = true
                pageWebView.settings.forceDark = WebSettings.FORCE_DARK_ON
            } else {
                pageWebView.isForceDarkAllowed = false
                pageWebView.settings.forceDark = WebSettings.FORCE_DARK_OFF
            }
        }

        // The web view is added to the container first; FrameLayout draws later children above it,
        // so the layers added after lie over the page.
        container.addView(pageWebView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        onPageWebViewAdded()

        inputsLayout = InputsLayout(this)
        container.addView(inputsLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        textAreasLayout = TextAreasLayout(context)
        container.addView(textAreasLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // The id keyboard starts hidden; its height changes are passed to the container's keyboard
        // height provider.
        idKeyboard = IdKeyboard(activity)
        idKeyboard.visibility = View.GONE
        idKeyboard.setKeyboardHeightObserver(object : KeyboardHeightObserver {
            override fun onKeyboardHeightChanged(
                id: Int,
                keyboardHeight: Int,
                isShowing: Boolean
            ) {
                keyboardHeightProvider.dispatchKeyboardHeight(id, keyboardHeight, isShowing)
            }
        })
        container.addView(idKeyboard, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        textEditorManager =
            TextEditorManager(activity, this, inputsLayout, textAreasLayout)

        // Inner layout in the web view's inner view for native views; NativeViewManager places
        // them there.
        val innerLayout = FrameLayout(activity)
        pageWebView.addToInnerView(
            innerLayout,
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        mNativeView = NativeViewManager(activity, this, innerLayout)

        cameraLayout = CameraLayout(activity).also {
            it.id = R.id.fin_applet_camera_layout
        }
        cameraLayout.setup(this, appConfig)
        pageWebView.addToInnerView(
            cameraLayout,
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        livePlayerContainer = LivePlayerContainer(context).also {
            it.setup(this, appConfig)
        }
        pageWebView.addToInnerView(
            livePlayerContainer,
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        livePusherContainer = LivePusherContainer(context).also {
            it.setup(this, appConfig)
        }
        pageWebView.addToInnerView(
            livePusherContainer,
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        canvasLayout = CanvasLayout(activity).also {
            it.initWith(this@PageCore)
        }
        pageWebView.addToInnerView(
            canvasLayout,
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        webRTCLayout = WebRTCLayout(
            activity,
            this
        ).also {
            it.visibility = View.GONE
        }
        pageWebView.addToInnerView(
            webRTCLayout,
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        mapLayout = MapLayout(
            activity,
            this
        ).also {
            it.visibility = View.GONE
        }
        pageWebView.addToInnerView(
            mapLayout,
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )


        // Hidden frame above the input layers, handed to the input panel manager.
        val finRefreshLayoutCoverView = FrameLayout(activity).also {
            it.visibility = View.GONE
        }
        container.addView(finRefreshLayoutCoverView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        inputPanelManager = InputPanelManagerImpl(this, finRefreshLayoutCoverView)

        // Hidden overlay handed to the overlay manager; the covers manager also gets it in its
        // list of layers.
        val scrollLock =
            OverlayLayout(activity).also { it.visibility = View.GONE }
        container.addView(scrollLock, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        overlayManager = OverlayManagerImpl(this, scrollLock)
        // Scroll covers live in the web view's inner view, while fixed covers are added to this
        // page core itself, after the refresh layout, so they are drawn over it.
        scrollCoversLayout =
            CoversLayout(activity).also { it.visibility = View.GONE }
        pageWebView.addToInnerView(
            scrollCoversLayout,
            LayoutParams.MATCH_PARENT,
            Int.MAX_VALUE
        )
        fixedCoversLayout =
            CoversLayout(activity).also { it.visibility = View.GONE }
        addView(fixedCoversLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // The covers manager gets both cover layers and the other native layers of the page.
        coversManager = CoversManager(
            this@PageCore, scrollCoversLayout, fixedCoversLayout, arrayListOf(
                cameraLayout,
                innerLayout,
                livePlayerContainer,
                livePusherContainer,
                scrollLock,
                mapLayout
            )
        )
        // The html layout starts hidden and is added after the web view and its layers, so when
        // shown it lies over them.
        htmlWebLayout = HtmlWebLayout(
            context,
            appConfig,
            null,
            webApisManager,
            pageWebView,
            htmlWebLayoutCallback
        ).also { it.visibility = View.GONE }
        container.addView(
            htmlWebLayout,
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // The error view starts hidden; its retry button calls onErrorRetry.
        errorView = ErrorView(activity).also {
            it.visibility = View.GONE
        }.also {
            it.setCallback(object : ErrorView.Callback {
                override fun onRetry() {
                    onErrorRetry()
                }
            })
        }
        container.addView(
            errorView,
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        // Added last to this page core, so the toast is drawn over everything else.
        toastView = ToastView(context)
        addView(
            toastView,
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        refreshLayout.setHeader(
            RefreshHeaderView(
                context
            )
        )

        // The container becomes the refresh layout's content only once every layer is in it.
        refreshLayout.setContent(container)

        appDataSource.pageRecorder().recordPage(path)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    internal fun setPageOrientation(params: String?, callbackId: String?) {

        // A nonempty orientation is stored on the page even when it is not one of the three known
        // values. An empty or unknown value sets portrait and answers with a failure; an empty one
        // leaves the page's override as it was.
        val orientation =
            ParamHelper.getParam<String>(params, "orientation", "") ?: ""
        if (orientation.isNotEmpty()) page.orientationOverride = orientation
        when (orientation) {
            "auto" -> {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
                invokeCallbackHandler(callbackId, apiOkString("setPageOrientation"))
            }
            // 判断横屏的时候，直接进入横屏状态
            "landscape" -> {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                invokeCallbackHandler(callbackId, apiOkString("setPageOrientation"))
            }
            "portrait" -> {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                invokeCallbackHandler(callbackId, apiOkString("setPageOrientation"))
            }
            else -> {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                invokeCallbackHandler(callbackId, apiFailString("setPageOrientation"))
            }

        }
    }

    /**
     * Injects the page's html piece into the document head once. It waits for native navigation, a
     * ready web view and an existing file; a missing file returns without setting the flag, so a
     * later call tries again. The content is wrapped in a JSONObject, which escapes it for the
     * script.
     */
    private fun injectPageHtml() {
        if (!isNativeNavigation()) {
            FLog.d(TAG, "injectPageHtml $path false")
            return
        }

        if (isPageHtmlInjected) {
            FLog.d(TAG, "injectPageHtml $path isPageHtmlInjected=$isPageHtmlInjected")
            return
        }

        if (!pageWebView.isViewReady()) {
            FLog.d(TAG, "injectPageHtml $path isViewReady=${pageWebView.isViewReady()}")
            return
        }

        val fileName = DisplayUtils.toFileName(path)
        val file = File(getSourceDir(), fileName)
        if (!file.exists()) return

        val params = JSONObject().put("content", file.readText())
        val js = "javascript:window.injectHtml(document.head, $params)"
        FLog.d(TAG, "injectPageHtml $fileName $js")
        pageWebView.loadJavaScript(js)
        isPageHtmlInjected = true
    }

    /**
     * The event name is put in single quotes and the params are spliced in raw, so they must be
     * JavaScript such as JSON; null params become null.
     */
    fun dispatchContainerEvent(event: String?, params: String?) {
        pageWebView.loadJavaScript(
            String.format(
                "javascript:FinChatJSBridge.subscribeHandler('%s',%s)",
                event,
                params
            )
        )
    }


    /**
     * Looks up the entry named by the MD5 of app id, prefix and path, sends its data as
     * onInitialRenderingCacheReady and then answers ok. A missing entry still answers ok, with the
     * ready event carrying null. Only a JSONException, such as a missing path, turns into a fail
     * answer.
     */
    private fun getInitialRenderingCache(params: String?, callbackId: String?) {
        FLog.d(TAG, "getInitialRenderingCache params : $params")
        try {
            val jsonParams = JSONObject(DisplayUtils.parseArgs(params))
            val href = jsonParams.getString("path")
            val storageName = MD5Utils.getMD5String("${appConfig.appId}$INITIAL_RENDERING_CACHE_PREFIX$href")
            val renderingCache = getStoreManager().renderingCacheStore()
                .get(storageName) as RenderingCache?
            dispatchContainerEvent(ON_INITIAL_RENDERING_CACHE_READY, renderingCache?.data)
            invokeCallbackHandler(callbackId, JSONObject().put("errMsg", "getInitialRenderingCache:ok").toString())
        } catch (e: JSONException) {
            e.printStackTrace()
            try {
                invokeCallbackHandler(callbackId, JSONObject().put("errMsg", "getInitialRenderingCache:fail").toString())
            } catch (e: JSONException) {
                e.printStackTrace()
                invokeCallbackHandler(callbackId, "{\"errMsg\":\"getInitialRenderingCache:fail\"}")
            }
        }
    }

    /**
     * Both path and data are required; getString throws JSONException when either is missing,
     * which becomes a fail answer.
     */
    private fun saveInitialRenderingCache(params: String?, callbackId: String?) {
        FLog.d(TAG, "saveInitialRenderingCache params : $params")
        try {
            val jsonParams = JSONObject(DisplayUtils.parseArgs(params))
            val href = jsonParams.getString("path") // 当前页面的path
            val data = jsonParams.getString("data")
            val storageName = MD5Utils.getMD5String("${appConfig.appId}$INITIAL_RENDERING_CACHE_PREFIX$href")
            getStoreManager().renderingCacheStore()
                .put(RenderingCache(storageName, data))
            invokeCallbackHandler(callbackId, JSONObject().put("errMsg", "saveInitialRenderingCache:ok").toString())
        } catch (e: JSONException) {
            e.printStackTrace()
            try {
                invokeCallbackHandler(callbackId, JSONObject().put("errMsg", "saveInitialRenderingCache:fail").toString())
            } catch (e: JSONException) {
                e.printStackTrace()
                invokeCallbackHandler(callbackId, "{\"errMsg\":\"saveInitialRenderingCache:fail\"}")
            }
        }
    }

    fun isFirstLoadDone(): Boolean {
        return appLaunched
    }

    /**
     * The appLaunch route event goes out at most once for this page core.
     */
    internal fun loadOnce(event: String, params: String) {
        if (!appLaunched) {
            appLaunched = true
            dispatchEvent(event, params)
        }
    }

    /**
     * The reLaunch route event goes out at most once for this page core.
     */
    internal fun loadOnceReload(event: String, params: String) {
        if (!pageResumed) {
            pageResumed = true
            dispatchEvent(event, params)
        }
    }

    fun isHtmlLayoutVisible(): Boolean = htmlWebLayout.visibility == View.VISIBLE

    internal fun isDomContentLoaded(): Boolean = domContentLoaded

    internal fun isInForeground(): Boolean = inForeground

    internal fun isPageLoaded(): Boolean = pageLoaded


    /**
     * The web view must itself confirm DOMContentLoaded; only then is the flag set and the route
     * event built.
     */
    internal fun onDomContentLoaded2() {
        val isDomContentLoaded = pageWebView.isDomContentLoaded()
        FLog.d(TAG, "onDomContentLoaded path: $path, isDomContentLoaded : $isDomContentLoaded")
        if (!isDomContentLoaded) return

        domContentLoaded = true
        onDomContentLoaded()
        // A tab first loaded by switchTab is shown: the container's switchTab event is done.
        if (openType == "switchTab") finAppletContainer.onTabPageShown(page.pagePath)
    }

    /**
     * A null event sends nothing; null params are sent as "{}".
     */
    private fun dispatchEvent(event: String?, params: String?) {
        pageEventHandler.sendEvent(event ?: return, params ?: "{}", pageWebView.viewId)
    }

    fun callNativeView(inputName: String?, callback: ICallback?) {
        mNativeView.invokeNativeViewTask(inputName!!, callback!!)
    }

    /**
     * Same script as dispatchContainerEvent, run in the embedded html layout's web view instead.
     */
    fun publishToHtmlView(event: String, params: String) {
        htmlWebLayout.webView.loadJavaScript(
            String.format(
                "javascript:FinChatJSBridge.subscribeHandler('%s',%s)",
                event,
                params
            )
        )
    }

    // hook back press
    internal fun consumeBackPress(): Boolean {
        // An open page container takes the back press and is closed.
        return if (holdKeyboard) {
            closePageContainerIfOpen()
            true
        } else {
            false
        }
    }

    /**
     * Stops timing, hides the WebRTC layer, resets the html layout UI, pauses the text editor and
     * tells the tab listeners before any switchTab handling.
     */
    fun onPageHide() {
        endShowTimestamp = System.currentTimeMillis()
        showDuration = endShowTimestamp - startShowTimestamp
        webRTCLayout.visibility = View.GONE
        VdsAgent.onSetViewVisibility(webRTCLayout, View.GONE)
        dismissInput()
        textEditorManager.onPause()
        listeners?.forEach {
            it.onTabChanged(closeType ?: "")
        }
        when (closeType) {
            "switchTab" -> {
                // Leaving by switchTab enables picture-in-picture on the player that holds it, if
                // any.
                if (PlayerWindowManager.iPlayerInPipMode != null) {
                    PlayerWindowManager.iPlayerInPipMode?.setPipEnabled(true)
                    PlayerWindowManager.iPlayerInPipMode?.updateMd5Key()
                }
            }
        }
    }



    /**
     * appLaunch and reLaunch pages build and send their route event again; the one-shot guards
     * keep those from going twice.
     */
    fun checkPageLaunch() {
        if (openType == "appLaunch" || openType == "reLaunch") {
            onDomContentLoaded()
        }
    }

    /**
     * The video container is touched only if a video task created it; the live containers always
     * exist after setup.
     */
    fun onHide() {
        inForeground = false
        if (::videoPlayerContainer.isInitialized) {
            videoPlayerContainer.onHide()
        }
        livePlayerContainer.onHide()
        livePusherContainer.onHide()
    }

    fun onShow() {
        inForeground = true
        if (::videoPlayerContainer.isInitialized) {
            videoPlayerContainer.onShow()
        }
        livePlayerContainer.onShow()
        livePusherContainer.onShow()
    }

    /**
     * Sends the held route event if the page can now take it.
     */
    fun onPauseLive() {
        dispatchPendingRouteEvent()
    }

    /**
     * Starts timing and checks for a size change missed while hidden, shows the WebRTC layer,
     * selects the page for remote debugging, applies the html layout UI, resumes the text editor,
     * tells the tab listeners and reloads if the last load failed.
     */
    fun onPageShow() {
        startShowTimestamp = System.currentTimeMillis()
        showDuration = 0
        checkResize()
        hasError = true
        webRTCLayout.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(webRTCLayout, View.VISIBLE)
        if (appDataSource.finAppInfo.appType == "remoteDebug") {
            RemoteDebugManager.selectRuntimePage(pageWebView.viewId.toString())
        }
        applyActivityUi()
        textEditorManager.onResume()
        listeners?.forEach {
            it.onTabSwitched(openType ?: "")
        }
        retryLoad()
    }

    fun onPageResume() {
        closePageContainerIfOpen()
    }

    fun isHoldKeyboard(): Boolean {
        return holdKeyboard
    }

    fun hideKeyboard() {
        textEditorManager.hideKeyboard()
    }

    fun isKeyboardVisible(): Boolean {
        return holdKeyboard
    }

    /**
     * Only resets the activity's html layout UI when the layout is showing.
     */
    fun dismissInput() {
        if (isHtmlLayoutVisible()) {
            activity.resetHtmlLayoutUi()
        }
    }

    /**
     * Loads the page again with its current open type; nothing happens while openType is null.
     */
    fun reportOpenType() {
        openType?.let {
            loadPage(it)
        }
    }

    fun clearHoldKeyboard() {
        setHoldKeyboard(null)
    }

    fun applyActivityUi() {
        if (isHtmlLayoutVisible()) {
            activity.applyHtmlLayoutUi()
        }
    }

    // Runs the resize callback only when the size differs from the one last reported.
    fun checkResize() {
        // Runs the resize runnable directly, not posted, when the size differs from the last one
        // reported. With 1080x1920 stored and 1080x1000 now it runs, and the runnable itself still
        // checks that this is the current page.
        if (pageWebView.isLoaded() && hasError && lastSizeForOnResize[0] != null) {
            if (width != lastSizeForOnResize[0] || height != lastSizeForOnResize[1]) {
                if (!firstShowDone) {
                    onResizeRunnable.run()
                }
            }
        }
    }

    fun getCurentPageUserAgent(): String? {
        return pageWebView.settings.userAgentString
    }

    fun getCurrentInputId(): Long {
        return textEditorManager.getCurrentInputId()
    }

    /**
     * Only the visible html layout reports its URL; otherwise null.
     */
    fun getHtmlWebViewUrl(): String? {
        return if (isHtmlLayoutVisible()) {
            htmlWebLayout.url
        } else {
            null
        }
    }

    fun getHtmlWebViewUserAgent(): String? {
        return if (isHtmlLayoutVisible()) {
            htmlWebLayout.userAgent
        } else {
            null
        }
    }

    /**
     * Read through the container at every access.
     */
    val keyboardHeightProvider: KeyboardHeightProvider
        get() = finAppletContainer.getKeyboardHeightProvider()
    fun getPageCoreId(): Int {
        return pageWebView.viewId
    }

    fun getPageId(): Int {
        return page.webViewId
    }

    fun getSelectedTextRange(): Pair<Int, Int>? {
        return textEditorManager.getSelection()
    }

    fun getTextAreaConfirmBar(): TextAreaConfirmBar {
        return textAreaConfirmBarManager.getTextAreaConfirmBar()
    }


    /**
     * Both web views are destroyed on detach; the html layout is sent pageonunload before its web
     * view goes. Toast callbacks and both keyboard-related managers are released too.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pageWebView.tag = null
        pageWebView.destroy()
        htmlWebLayout.webView.also {
            val onPageUnload = "pageonunload"
            publishToHtmlView(onPageUnload, "{}")
            it.tag = null
            it.destroy()
        }
        toastView.clearCallbacks()
        keyboardAccessoryManager.onDestroy()
        textEditorManager.onDestroy()
    }

    /**
     * Once the page is ready, a size change of the current, focused page posts one report 100 ms
     * later, however many changes come in that window. Before that, the size is only recorded, so
     * it becomes the baseline and is not reported.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (pageWebView.isReady() && isPageReady) {
            if (finAppletContainer.currentPageView?.currentPageCore != this) {
                return
            }

            if (!hasWindowFocus()) {
                return
            }

            if (!isResizeScheduled) {
                isResizeScheduled = true
                postDelayed(onResizeRunnable, 100)
            }

        } else {
            lastSizeForOnResize[0] = width
            lastSizeForOnResize[1] = height
        }
    }

    /**
     * Regaining focus checks for a size change that onSizeChanged skipped while the window had no
     * focus.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            checkResize()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setHoldKeyboard(holdKeyboard: Boolean?) {
        pageWebView.setHoldKeyboard(holdKeyboard)
    }

    /**
     * Becoming visible triggers the html injection that getPackages left for later.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            injectPageHtml()
        }
    }

    /**
     * Creates the list on first use and adds each listener at most once.
     */
    fun setOnPageDisplayListener(listener: TabListener) {
        if (listeners == null) {
            listeners = ArrayList()
        }

        if (listeners?.contains(listener).isNotTrue()) {
            listeners?.add(listener)
        }
    }

    fun setLoadNetUrl(loadNetUrl: Boolean) {}


    /**
     * The views are built first; the keyboard accessory and confirm bar managers come after them.
     */
    private fun initPageCore() {
        pageDelegate = PageDelegate(this)
        setupPageViews()
        keyboardAccessoryManager = KeyboardAccessoryManager(this)
        textAreaConfirmBarManager = TextAreaConfirmBarManager(this)
    }

    /** A page of a package that comes as pieces injected into the page frame (not one html file). */
    private fun isNativePage(): Boolean = isNativeNavigation()

    /** A page web view that is switched off gets its html without waiting to be shown. */
    private fun isAndroidDisabled(): Boolean = !pageWebView.isEnabled

    /**
     * pageResumed is set by the reLaunch one-shot, so this tells whether that event has gone.
     */
    private fun hasFirstLoadDone(): Boolean = pageResumed

    private fun setPendingOnAppRouteEvent(event: WebViewEvent?) {
        pendingOnAppRouteEvent = event
    }

    private fun onAppLaunch(event: String, params: String) = loadOnce(event, params)

    private fun onReLaunch(event: String, params: String) = loadOnceReload(event, params)

    /** Sends an event of this page to the applet's service. */
    fun subscribeHandler(event: String, params: String?) {
        pageEventHandler.sendEvent(event, params ?: "{}", pageWebView.viewId)
    }

    /** Sends an event of the service to this page's web view. */
    fun webSubscribeHandler(event: String, params: String?) = dispatchContainerEvent(event, params)

    private fun dispatchPageEvent(event: String, params: String) = subscribeHandler(event, params)

    private fun doOnPageReady2(force: Boolean, action: () -> Unit) = checkAndRun(force, action, null)

    private fun dispatchPendingEvent(event: String, params: String) = onAppLaunch(event, params)

    private fun dispatchReLaunchEvent(event: String, params: String) = onReLaunch(event, params)

    private fun dispatchPageRouteEvent(event: String, params: String) = subscribeHandler(event, params)

    /** Both the packages are published and the dom is there: the pending route event may go. */
    private fun checkPageReady() {
        // Only called when the service answers the packages. If the DOM loaded first, the held
        // event goes out here; if the packages came first, onDomContentLoaded finds
        // isHistoryCleared set and sends at once.
        if (isHistoryCleared && domContentLoaded) {
            dispatchPendingRouteEvent()
        }
    }

    /**
     * Acts once, when the web view first reports its page loaded. A pending history clear from
     * reLaunch or redirectTo becomes isHistoryCleared here, and the html is injected.
     */
    private fun onWebViewLoaded() {
        if (pageLoaded || !pageWebView.isPageLoaded()) return
        pageLoaded = true
        isPageFinished = true
        if (needClearHistory) {
            isHistoryCleared = true
            needClearHistory = false
        }
        injectPageHtml()
    }

    /**
     * Records error 13002 with the not-found text, then shows the error view titled with it.
     */
    private fun onPageLoadError() {
        notifyError(13002, activity.getString(R.string.fin_applet_page_not_found))
        errorView.setTitle(lastError?.title ?: "")
        errorView.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(errorView, View.VISIBLE)
    }

    private fun onErrorRetry() {
        // retryLoad runs before hideErrorView because it does nothing once lastError is cleared.
        retryLoad()
        hideErrorView()
    }

    /** Loads the page again when its last load failed. */
    private fun retryLoad() {
        // Native pages reload packages through updatePackagesIfReady; loadPage then returns early
        // for them and reloads the html of other pages.
        if (lastError == null) return
        updatePackagesIfReady()
        openType?.let { loadPage(it) }
    }

    private fun onPageWebViewAdded() {
        updateLiveComponentScript()
    }

    private fun initPageWebViewSettings() {
        // JavaScript, DOM storage and file access are turned on; loadPage relies on file URLs for
        // the page source.
        pageWebView.settings.javaScriptEnabled = true
        pageWebView.settings.domStorageEnabled = true
        pageWebView.settings.allowFileAccess = true
    }

    private fun updateFocusedInput(input: String?) {
        focusedInput = input
        // A non-null input keeps the current view; a null one clears both and hides the keyboard.
        focusedInputView = if (input == null) null else focusedInputView
        if (input == null) textEditorManager.hideKeyboard()
    }

    private fun notifyListeners() {
        htmlWebViewListeners.forEach { it.onHtmlWebViewInserted(this) }
    }

    /** Shows the embedded html layout over the page before it loads a url. */
    private fun prepareWebView(activity: FinAppHomeActivity) {
        // Shows the layout and applies the activity's html layout UI before any load.
        htmlWebLayout.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(htmlWebLayout, View.VISIBLE)
        activity.applyHtmlLayoutUi()
    }

    private fun reportElementClick(
        timestamp: Long,
        latestScene: String,
        elementId: String,
        elementName: String,
        elementContent: String,
        elementType: String
    ) {
        // The scene and element name travel in the extra JSON; the element content becomes the
        // click text.
        val extra = JSONObject().put("latestScene", latestScene).put("elementName", elementName)
        recordExtElementClick(timestamp, path, elementId, elementType, elementContent, extra.toString())
    }

    private fun prepareVideoPlayerContainer() = initVideoPlayer()

    private fun postVideoTask(task: VideoPlayerTask) {
        // The task runs on the main looper after the video container has been made sure to exist.
        handler.post { withVideoPlayerContainer { task.runOn(it) } }
    }

    /** Loads the page for a route (appLaunch, navigateTo, redirectTo, reLaunch, switchTab). */
    fun launch(openType: String) = loadPage(openType)

    /** The page is shown again (navigateBack, switchTab): it reports its route again. */
    fun onResumePage() {
        // Closes an open page container, marks the page resumed and, if the DOM was loaded, builds
        // and sends its route event again.
        onPageResume()
        isPageCoreResumed = true
        if (domContentLoaded) onDomContentLoaded()
    }

    /** A tab preloaded while the navigator is busy: shown without a route event. */
    fun onPreloadShow() {
        // Marks the page as preloaded and resumes its media without sending a route event.
        isPreload = true
        onShow()
    }

    /** pageScrollTo ran: the page hears onScrollDone once the scroll has settled. */
    fun onPageScrolled(params: String?) {
        // An empty or missing scrollId becomes null, so scheduleScroll keeps any name it already
        // has for the burst.
        scheduleScroll(JSONObject(params ?: "{}").optString("scrollId").ifEmpty { null })
    }

    /** An open page container takes the swipe-back gesture to close itself. */
    fun shouldInterceptSwipeBack(): Boolean = holdKeyboard

    fun onSwipeBackIntercepted() = closePageContainerIfOpen()

    fun isNavigationBarHidden(): Boolean = pageDelegate.isNavigationBarHidden()

    fun isLoadFinished(): Boolean = isPageFinished

    /** A page method named by the service, answered through callback. */
    fun callPageMethod(eventName: String?, callback: ICallback?) {
        // Evaluates the named function with no arguments and returns the script's result text
        // under "result".
        pageWebView.evaluateJavascript("javascript:$eventName()") {
            callback?.onSuccess(JSONObject().put("result", it))
        }
    }

    /** Page refresh drag (enableDrag) and its style, or a hidden flag, set by the service. */
    fun invokeCallbackWithFlag(flag: Boolean, style: String?) {
        // Sets both the stored flag and the layout, so scrolling keeps the new state; a style
        // colours the header text only when the header is a HeaderView.
        pullDownRefreshEnabled = flag
        refreshLayout.isEnabled = flag
        style?.let { (refreshLayout.getHeader() as? HeaderView)?.getTextView()?.setTextColor(ColorUtil.parseColor(it)) }
    }

    fun invokeCallbackHandler(callbackId: String?, callback: ICallback?) {
        callNativeView(callbackId, callback)
    }

    /** Back press: an open page container, then the embedded html layout's history. */
    fun onBackPressed(): Boolean {
        // An open page container is closed first; then a visible html layout with history goes
        // back one page; otherwise the back press is not taken.
        if (consumeBackPress()) return true
        if (isHtmlLayoutVisible() && htmlWebLayout.canGoBack()) {
            htmlWebLayout.goBack()
            return true
        }
        return false
    }

    /**
     * A shown tab bar can change the page's size, so the size is checked again.
     */
    fun onTabBarShown() = checkResize()

    /** Before the native input takes the keyboard, the page's web view gives up its own focus. */
    fun prepareSoftInput() {
        pageWebView.clearFocus()
    }

    /** Tells the page the keyboard height of input id (with its confirm bar, if one shows). */
    fun sendHeightChangeEventUpdate(id: Long, height: Int, hasConfirmBar: Boolean) {
        // Sends e.g. {"inputId":3,"height":600,"hasConfirmBar":false} as
        // custom_event_onKeyboardHeightChange to the page.
        val params = JSONObject().put("inputId", id).put("height", height).put("hasConfirmBar", hasConfirmBar)
        dispatchContainerEvent("custom_event_onKeyboardHeightChange", params.toString())
    }
}
