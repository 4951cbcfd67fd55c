package com.syvonix.lib.applet.page

import android.content.Context
import android.os.Build
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.widget.EditText
import android.widget.FrameLayout
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.api.ToastUtil
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.media.video.live.LivePlayerContainer
import com.syvonix.lib.applet.media.video.live.LivePusherContainer
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.components.canvas.CanvasLayout
import com.syvonix.lib.applet.page.layers.camera.CameraLayout
import com.syvonix.lib.applet.page.layers.cover.CoversLayout
import com.syvonix.lib.applet.page.layers.cover.CoversManager
import com.syvonix.lib.applet.page.layers.embedded.EmbeddedManager
import com.syvonix.lib.applet.page.layers.input.InputPanelManager
import com.syvonix.lib.applet.page.layers.input.InputPanelManagerImpl
import com.syvonix.lib.applet.page.input.TextAreaController
import com.syvonix.lib.applet.page.layers.input.TextAreaView
import com.syvonix.lib.applet.page.input.TextAreasLayout
import com.syvonix.lib.applet.page.layers.input.TextEditorManager
import com.syvonix.lib.applet.page.layers.keyboard.KeyboardLayout
import com.syvonix.lib.applet.page.layers.map.MapLayout
import com.syvonix.lib.applet.page.layers.overlay.OverlayLayout
import com.syvonix.lib.applet.page.layers.overlay.OverlayManager
import com.syvonix.lib.applet.page.layers.overlay.OverlayManagerImpl
import com.syvonix.lib.applet.page.layers.webrtc.WebRTCLayout
import com.syvonix.lib.applet.page.view.ErrorView
import com.syvonix.lib.applet.page.view.refresh.FinRefreshLayout
import com.syvonix.lib.applet.page.view.refresh.RefreshHeaderView
import com.syvonix.lib.applet.page.view.webview.BaseWebViewClient
import com.syvonix.lib.applet.page.view.webview.FinWebView
import com.syvonix.lib.applet.page.view.webview.HtmlWebLayout
import com.syvonix.lib.applet.page.view.webview.PageWebView
import com.syvonix.lib.applet.page.view.webview.PageWebViewClient
import com.syvonix.lib.applet.tbs.IWebView
import com.syvonix.lib.applet.tbs.WebChromeClient
import com.syvonix.lib.applet.utils.ThemeUtils
import com.syvonix.lib.applet.utils.hideSoftInput
import com.syvonix.lib.applet.web.ssl.SslError
import com.syvonix.lib.applet.widget.ToastView
import org.json.JSONObject

class PageCore(context: Context) : FrameLayout(context), PageBridge.Listener {

    lateinit var pageWebView: PageWebView
    lateinit var finRefreshLayout: FinRefreshLayout
    lateinit var htmlWebLayout: HtmlWebLayout
    lateinit var htmlWebLayoutCallback: HtmlWebLayout.Callback
    var mainHandler: Handler? = null
    lateinit var inputsLayout: TextAreaView
    lateinit var textAreasLayout: TextAreasLayout
    lateinit var idKeyboard: KeyboardLayout
    lateinit var textEditorManager: TextEditorManager
    lateinit var mNativeView: NativeView.NativeViewManager
    lateinit var cameraLayout: CameraLayout
    lateinit var livePlayerContainer: LivePlayerContainer
    lateinit var livePusherContainer: LivePusherContainer
    lateinit var canvasLayout: CanvasLayout
    lateinit var webRTCLayout: WebRTCLayout
    lateinit var mapLayout: MapLayout
    var coversManager: CoversManager? = null
    lateinit var scrollCoversLayout: CoversLayout
    lateinit var fixedCoversLayout: CoversLayout
    lateinit var overlayManager: OverlayManager
    lateinit var inputPanelManager: InputPanelManager
    lateinit var toastView: ToastView
    lateinit var errorView: ErrorView
    var appLaunched = false
    var isPageHtmlInjected = false
    var isHistoryCleared = false
    lateinit var activity: FinAppHomeActivity
    lateinit var appConfig: AppConfig
    lateinit var webApisManager: ToastUtil
    lateinit var page: PageView
    lateinit var path: String

    private var endShowTimestamp: Long = 0

    private lateinit var embeddedManager2: EmbeddedManager

    var listeners: List<TabListener>? = null

    interface PageListener {

        fun onPageEvent(page: PageCore, event: String?, data: String?, callbackId: String?)

        fun onPageError(page: PageCore, event: String?, data: String?, callbackId: String?)

    }

    companion object {
        private const val TAG = "PageCore"
        private const val JSPROPERTY_WEBVIEWID = "webViewId"
        private const val JSPROPERTY_REFRESHTYPE = "refreshType"
        private const val JSVALUE_MANUAL = "manual"
    }

    /**
     * Builds the page's view hierarchy: the pull-to-refresh container, the web view with its
     * clients and listeners, and the input, camera, live, canvas, map and cover layers.
     */
    fun setupPageViews() {
        finRefreshLayout = FinRefreshLayout(context)
        addView(finRefreshLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        finRefreshLayout.isEnabled = appConfig.isEnablePullDownRefresh(path)
        finRefreshLayout.setOnRefreshListener(object : FinRefreshLayout.OnRefreshListener {
            override fun onRefresh(byManual: Boolean) {
                FLog.d(TAG, "start onPullDownRefresh")
                // For a manual pull the event data looks like
                // {"webViewId":3,"refreshType":"manual"}. Any other refresh sends an empty
                // refreshType.
                val param = JSONObject().put(
                    JSPROPERTY_WEBVIEWID,
                    pageWebView.viewId
                ).put(JSPROPERTY_REFRESHTYPE, if (byManual) JSVALUE_MANUAL else "")

                dispatchPageEvent("onPullDownRefresh", param.toString())
            }
        })

        val container = FrameLayout(activity)
        // The web view comes from the data source's pool and must be obtained before the settings,
        // bridge listener and clients below are applied to it.
        pageWebView = getAppDataSource().pageWebViewPool().obtain()
        embeddedManager2 = EmbeddedManager(this)

        initPageWebViewSettings()

        // The document title is set to the web view id, and onReceivedTitle below rewrites it
        // whenever the page reports any other title.
        pageWebView.evaluateJavascript("document.title = '${pageWebView.viewId}'", null)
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
                        // isHistoryCleared is a one-shot request: the next history update wipes
                        // the back stack, and the flag is reset so later navigations keep their
                        // history.
                        if (isHistoryCleared) {
                            pageWebView.clearHistory()
                            isHistoryCleared = false
                        }
                    }

                    override fun onPageFinished(view: IWebView, url: String) {
                        // onWebViewLoaded runs from page start, page finish and every progress
                        // change, so a single load calls it many times.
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
                // The title is compared as a string, so a view id of 7 matches only the exact
                // title "7".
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

                if (level == ConsoleMessage.MessageLevel.ERROR) {
                    FLog.d(
                        TAG,
                        "onConsoleMessage $line, $message, $level, $source, ${pageWebView.isPageLoaded()}, ${pageWebView.pageState()}"
                    )
                    // A console ERROR counts as a load failure only while the page has not
                    // finished loading. After that, errors are just logged.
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
                // top (t == 0). Because this ANDs with the current flag, this line can only turn
                // refresh off and never turns it back on.
                finRefreshLayout.isEnabled = t == 0 && finRefreshLayout.isEnabled
                // Scrolling drops the focused input, because its native view would no longer line
                // up with its page element.
                if (focusedInput != null && focusedInputView != null) {
                    updateFocusedInput(null)
                }
                // Both input layers take the web view's vertical scroll so the native fields stay
                // over the page content they belong to.
                inputsLayout.scrollY = t
                textAreasLayout.scrollY = t
            }
        })

        pageWebView.setSwipeListener(page)

        // Tracks touches passing over the web view to hide the soft keyboard of a focused EditText.
        pageWebView.setOnPassivityTouchListener(object :
            PageWebView.OnPassivityTouchListener {

            private var pending = false

            // A DOWN that reaches dispatchTouchEvent arms pending. If the same DOWN also reaches
            // onTouchEvent, pending is disarmed.
            override fun dispatchTouchEvent(event: MotionEvent?) {
                event ?: return
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        pending = true
                    }
                    // Still armed on the first UP, MOVE or CANCEL, the soft keyboard of a focused
                    // EditText is hidden. Clearing pending limits this to once per gesture.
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

        // Force dark exists only from Android Q. It is turned on only when the system theme is
        // dark and the app config allows dark mode, and is set off explicitly in every other case.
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

        // Views added to the container later draw on top, so the web view sits at the bottom and
        // the error view ends up above all other container layers.
        container.addView(pageWebView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // Runs only once the web view has a parent container.
        onPageWebViewAdded()

        inputsLayout = TextAreaView(this)
        container.addView(inputsLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        textAreasLayout = TextAreasLayout(this)
        container.addView(textAreasLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        idKeyboard = KeyboardLayout(activity)
        idKeyboard.visibility = View.GONE
        // Keyboard height changes are forwarded with the input id, so listeners know which field
        // the keyboard serves.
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
            TextAreaController(activity, this, inputsLayout, textAreasLayout)

        val innerLayout = FrameLayout(activity)
        // Layers added to the web view's inner view are MATCH_PARENT wide and WRAP_CONTENT high.
        pageWebView.addToInnerView(
            innerLayout,
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // innerLayout is handed to the native view manager and to the covers manager below, so
        // both work in the same layer.
        mNativeView = NativeView.NativeViewManager(activity, this, innerLayout)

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


        // This hidden cover sits above the web view and input layers inside the refresh content
        // and is driven by the input panel manager.
        val finRefreshLayoutCoverView = FrameLayout(activity).also {
            it.visibility = View.GONE
        }
        container.addView(finRefreshLayoutCoverView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        inputPanelManager = InputPanelManagerImpl(this, finRefreshLayoutCoverView)

        // The scroll-lock overlay starts hidden and is shown through overlayManager.
        val scrollLock =
            OverlayLayout(activity).also { it.visibility = View.GONE }
        container.addView(scrollLock, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        overlayManager = OverlayManagerImpl(this, scrollLock)
        scrollCoversLayout =
            CoversLayout(activity).also { it.visibility = View.GONE }
        // The height is Int.MAX_VALUE, an exact size, not MATCH_PARENT (-1) or WRAP_CONTENT (-2).
        // This lets scroll covers sit anywhere along the scrollable content.
        pageWebView.addToInnerView(
            scrollCoversLayout,
            LayoutParams.MATCH_PARENT,
            Int.MAX_VALUE
        )
        fixedCoversLayout =
            CoversLayout(activity).also { it.visibility = View.GONE }
        // Fixed covers are added to this view rather than to the refresh content. They therefore
        // do not scroll or move with the pull-down and draw above finRefreshLayout.
        addView(fixedCoversLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // The covers manager gets both cover layers and the native layers listed here. Changing
        // this list changes which layers it works with.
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
        // The HTML web layout shares pageWebView and starts hidden.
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
        // The error view starts hidden. Retry is routed to onErrorRetry.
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

        // The toast view is added last to this view, so it draws above the refresh layout and the
        // fixed covers.
        toastView = ToastView(context)
        addView(
            toastView,
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        finRefreshLayout.setHeader(
            RefreshHeaderView(
                context
            )
        )

        // The container becomes the refresh content only after all of its layers have been added.
        finRefreshLayout.setContent(container)

        // The page path is recorded once its view hierarchy is fully built.
        getAppDataSource().pageRecorder().recordPage(path)
    }
}
