package com.syvonix.lib.applet.page

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.syvonix.lib.applet.api.ToastUtil
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.interfaces.OnEventListener
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.media.video.VideoPlayerContainer
import com.syvonix.lib.applet.media.video.live.LivePlayerContainer
import com.syvonix.lib.applet.media.video.live.LivePusherContainer
import com.syvonix.lib.applet.model.WebViewEvent
import com.syvonix.lib.applet.page.components.accessory.KeyboardAccessoryManager
import com.syvonix.lib.applet.page.components.embedded.EmbeddedManager
import com.syvonix.lib.applet.page.components.input.TextAreaConfirmBarManager
import com.syvonix.lib.applet.page.input.TextAreaController
import com.syvonix.lib.applet.page.components.keyboard.IdKeyboard
import com.syvonix.lib.applet.page.components.map.MapLayout
import com.syvonix.lib.applet.page.view.ErrorView
import com.syvonix.lib.applet.page.view.refresh.FinRefreshLayout
import com.syvonix.lib.applet.page.view.webview.HtmlWebLayout
import com.syvonix.lib.applet.page.view.webview.PageWebView
import com.syvonix.lib.applet.service.AppService
import com.syvonix.lib.applet.utils.ext.isNotTrue
import com.syvonix.lib.applet.widget.ToastView

class PageCore : FrameLayout, PageHost.Callback {

    lateinit var activity: FinAppHomeActivity
    lateinit var path: String
    var openType: String? = null
    lateinit var page: PageView
    var listeners: MutableList<TabListener>? = null

    lateinit var finRefreshLayout: FinRefreshLayout
    lateinit var embeddedManager: EmbeddedManager
    lateinit var pageWebView: PageWebView
    lateinit var htmlWebLayout: HtmlWebLayout

    lateinit var idKeyboard: IdKeyboard
    lateinit var textEditorManager: TextAreaController
    lateinit var videoPlayerContainer: VideoPlayerContainer
    lateinit var livePlayerContainer: LivePlayerContainer
    lateinit var livePusherContainer: LivePusherContainer
    internal lateinit var mapLayout: MapLayout
    lateinit var keyboardAccessoryManager: KeyboardAccessoryManager
    lateinit var textAreaConfirmBarManager: TextAreaConfirmBarManager
    lateinit var toastView: ToastView
    lateinit var errorView: ErrorView
    var pendingOnAppRouteEvent: WebViewEvent? = null
    var closeType: String? = null

    private var domContentLoaded: Boolean = false
    private var isPageReady = false

    // Reports the new size to the container once the scheduled resize fires.
    private val onResizeRunnable: Runnable by lazy {
        object : Runnable {
            override fun run() {
                isResizeScheduled = false
                // Clearing the flag first lets a size change that arrives after this point
                // schedule a fresh report; a page that is no longer current drops the report.
                if (finAppletContainer.currentPageView?.currentPageCore != this@PageCore) {
                    return
                }
                finAppletContainer.onPageResized(pageWebView.viewId)
                // Records the size that was reported, as width then height.
                lastSizeForOnResize[0] = width
                lastSizeForOnResize[1] = height
            }
        }
    }
    /**
     * Holds the last known size as [width, height].
     */
    private val lastSizeForOnResize: Array<Int> by lazy { arrayOf(0, 0) }
    private var isResizeScheduled = false

    var isAppLaunched = false
    var isPreload = false
    var isPageCoreResumed = false
    var isVideoEmbeddedFullScreen = false
    var startShowTimestamp: Long = 0
    var endShowTimestamp: Long = 0
    var showDuration: Long = 0

    private lateinit var appConfig: AppConfig
    private lateinit var appService: AppService
    private lateinit var webApisManager: ToastUtil
    private lateinit var pageEventHandler: PageEventHandler
    private lateinit var callback: PageListener
    private lateinit var htmlWebLayoutCallback: HtmlWebLayout.Callback

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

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
        this.pageEventHandler = PageEventHandler(appConfig, this, onEventListener)
        this.callback = callback
        this.htmlWebLayoutCallback = htmlWebLayoutCallback

        // Runs last, so every lateinit field above is assigned before it can be read.
        initPageCore()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The unload event is published to the HTML view before its web view is destroyed, so the
        // page still receives it.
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

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Resizes are reported only once both the web view and the page are ready; before that the
        // size is just recorded so nothing is sent.
        if (pageWebView.isReady() && isPageReady) {
            if (finAppletContainer.currentPageView?.currentPageCore != this) {
                return
            }

            // Size changes while the window lacks focus are dropped here; onWindowFocusChanged
            // calls checkResize to catch up.
            if (!hasWindowFocus()) {
                return
            }

            // Debounces bursts of size changes into one report 100 ms after the first; later
            // changes in that window fold into the same report, which reads the size when it runs.
            if (!isResizeScheduled) {
                isResizeScheduled = true
                postDelayed(onResizeRunnable, 100)
            }

        } else {
            lastSizeForOnResize[0] = width
            lastSizeForOnResize[1] = height
        }
    }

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

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Runs on every switch to VISIBLE, not only the first.
        if (visibility == View.VISIBLE) {
            injectPageHtml()
        }
    }

    fun setOnPageDisplayListener(listener: TabListener) {
        // The list is created lazily on first registration; a listener already present is not
        // added twice.
        if (listeners == null) {
            listeners = ArrayList()
        }

        if (listeners?.contains(listener).isNotTrue()) {
            listeners?.add(listener)
        }
    }

    fun setLoadNetUrl(loadNetUrl: Boolean) {}

    /**
     * Receives events and errors raised by a page, with the PageCore that raised them.
     */
    interface PageListener {
        fun onPageEvent(pageCore: PageCore, name: String?, data: String?, extra: String?)
        fun onPageError(pageCore: PageCore, name: String?, data: String?, extra: String?)
    }

    companion object
}
