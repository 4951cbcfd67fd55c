package com.syvonix.lib.applet.page

import android.content.Context
import android.widget.FrameLayout
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.extensions.orEmptyString
import com.syvonix.lib.applet.extensions.orZero
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.media.video.VideoPlayerContainer
import com.syvonix.lib.applet.media.video.live.LivePlayerContainer
import com.syvonix.lib.applet.media.video.live.LivePusherContainer
import com.syvonix.lib.applet.model.Error
import com.syvonix.lib.applet.model.WebViewEvent
import com.syvonix.lib.applet.modules.common.eventRecorder
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.report.model.ExtDataEventInfo
import com.syvonix.lib.applet.page.components.canvas.CanvasLayout
import com.syvonix.lib.applet.page.layers.accessory.KeyboardAccessoryItem
import com.syvonix.lib.applet.page.layers.accessory.KeyboardAccessoryManager
import com.syvonix.lib.applet.page.layers.camera.CameraLayout
import com.syvonix.lib.applet.page.layers.embedded.EmbeddedManager
import com.syvonix.lib.applet.page.layers.idkeyboard.IDKeyboard
import com.syvonix.lib.applet.page.layers.longpress.PageLongPressHandler
import com.syvonix.lib.applet.page.layers.map.MapLayout
import com.syvonix.lib.applet.page.layers.textarea.TextAreaConfirmBarManager
import com.syvonix.lib.applet.page.layers.webrtc.WebRTCLayout
import com.syvonix.lib.applet.page.view.refresh.FinRefreshLayout
import com.syvonix.lib.applet.page.view.webview.HtmlWebLayout
import com.syvonix.lib.applet.page.view.webview.PageWebView
import com.syvonix.lib.applet.sdk.model.Performance
import com.syvonix.lib.applet.service.ApiService
import com.syvonix.lib.applet.utils.getFileUrl
import com.syvonix.lib.applet.utils.readContent
import com.syvonix.lib.applet.widget.ToastView
import java.io.File

class PageCore(context: Context) : FrameLayout(context), PageBridge.Listener {
    companion object {
        private const val TAG = "PageCore"
        private const val EVENT_ON_APP_ROUTE = "onAppRoute"
    }

    interface PageListener {
        fun onPageEvent(pageCore: PageCore, pageName: String?, event: String?, params: String?)

        fun onPageError(pageCore: PageCore, status: String?, errCode: String?, errorMessage: String?)
    }

    internal var listeners: List<PageStateListener>? = null

    lateinit var finRefreshLayout: FinRefreshLayout
    lateinit var embeddedManager2: EmbeddedManager
    lateinit var pageWebView: PageWebView
    lateinit var htmlWebLayout: HtmlWebLayout
    lateinit var idKeyboard: IDKeyboard
    private var cameraLayout: CameraLayout? = null
    lateinit var videoPlayerContainer: VideoPlayerContainer
    lateinit var livePlayerContainer: LivePlayerContainer
    lateinit var livePusherContainer: LivePusherContainer
    private var canvasLayout: CanvasLayout? = null
    private var webRTCLayout: WebRTCLayout? = null
    lateinit var mapLayout: MapLayout
    private var pageLongPressHandler: PageLongPressHandler? = null
    lateinit var keyboardAccessoryManager: KeyboardAccessoryManager
    lateinit var textAreaConfirmBarManager: TextAreaConfirmBarManager
    lateinit var toastView: ToastView

    // Set when the page is loaded through reLaunch or redirectTo.
    private var needClearHistory = false
    private var isPageFinished = false

    var lastError: Error? = null
        private set
    var isFirstLoadDone = false
    private var isHistoryCleared = false

    lateinit var activity: FinAppHomeActivity
    private lateinit var appConfig: AppConfig
    private lateinit var appService: ApiService
    lateinit var path: String
    var openType: String? = null
        private set
    private lateinit var pageEventHandler: PageEventHandler

    private var callback: PageListener? = null
    private var htmlWebLayoutListener: HtmlWebLayout.Listener? = null

    fun onViewReady() {
        // Only native pages fetch packages here. Other pages load through loadPage.
        if (!isNativePage()) {
            return
        }
        FLog.d(TAG, "onViewReady $path")
        getPackages()
    }

    // Loads the packages again once an earlier error was reported.
    fun updatePackagesIfReady() {
        // This is a no-op until notifyError or an earlier failure has set lastError.
        if (lastError == null) {
            return
        }
        if (isNativePage()) {
            getPackages()
        }
    }

    fun getAccessoryItem(nodeId: Long): KeyboardAccessoryItem? = keyboardAccessoryManager.getAccessoryItem(nodeId)

    fun disablePullDownRefresh() {
        finRefreshLayout.isEnabled = false
    }

    fun notifyError(status: Int, errorMessage: String) {
        // The message fills both text fields of the Error.
        val error = Error(status, errorMessage, errorMessage)
        lastError = error
        finAppletStateManager.onPageError(this, error)
    }

    fun updateTextAreaConfirmBar(nodeId: Long, lineCount: Int, show: Boolean) {
        // An extra bar from the accessory manager takes precedence, so the confirm bar is hidden
        // even when show is true.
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
        // A missing scene becomes an empty string, and a null sequence is reported as 0.
        val scene = startParams?.scene.orEmptyString()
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

    private fun withVideoPlayerContainer(action: (VideoPlayerContainer) -> Unit) {
        // The container is prepared on every call before the action uses it.
        prepareVideoPlayerContainer()
        action(videoPlayerContainer)
    }

    fun loadPage(openType: String) {
        // openType is stored before the native-page return, so dispatchAppRouteEvent still sees it
        // for native pages.
        this.openType = openType
        if (isNativePage()) {
            return
        }
        val pagePath = appConfig.getPath(path, true)
        val miniAppSourcePath = appConfig.getMiniAppSourcePath(context)
        // The trailing separator makes the base URL a directory, so relative references in the
        // page resolve inside the mini app source path.
        val baseUrl = getFileUrl(miniAppSourcePath) + File.separator
        val file = File(miniAppSourcePath, pagePath)
        if (file.exists()) {
            val content = readContent(file)
            FLog.d(TAG, "loadContent $pageWebView, BaseURL: $baseUrl, ${content.length}")
            // Only reLaunch and redirectTo clear history. The page flag is set before loading and
            // the layout flag after loadDataWithBaseURL is called.
            if ("reLaunch" == openType || "redirectTo" == openType) {
                needClearHistory = true
            }
            pageWebView.loadDataWithBaseURL(baseUrl, content, "text/html", "UTF-8", null)
            if ("reLaunch" == openType || "redirectTo" == openType) {
                htmlWebLayout.setNeedClearWebViewHistory(true)
            }
        } else {
            val notice = activity.getString(R.string.fin_applet_page_not_found_notice)
            // A missing page file records lastError with status 13001. This lets
            // updatePackagesIfReady retry later.
            notifyError(13001, notice)
        }
    }

    /**
     * Both arguments must be non-null. A null throws NullPointerException before the container is
     * called.
     */
    fun operateLivePlayer(componentId: String?, callback: ICallback?) =
        livePlayerContainer.onOperateLivePlayer(componentId!!, callback!!)

    fun hideToast(event: String, contentId: String?) = toastView.hide(event, contentId)

    fun notifyPageRoute(action: String, pagePath: String, stackLevel: Int) {
        val traceName = pagePath
        activity.appContext.performanceManager.traceEventEnd(Performance("navigation", "route").apply {
            tag = traceName
            // startTime and navigationStart each read the clock separately, so they may differ by
            // a millisecond.
            startTime = System.currentTimeMillis()
            navigationType = action
            navigationStart = System.currentTimeMillis()
            setPath(pagePath)
            pageId = stackLevel
        })
    }

    fun dispatchAppRouteEvent(pageId: String, force: Boolean) {
        val eventViewId = pageWebView.viewId
        // The view id is read before checkAndRun, so a deferred event carries the id from dispatch
        // time.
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
            // For appLaunch, the event is deferred only until the first load is done. After that
            // it is dropped.
            if ("appLaunch" == openType) {
                if (!isFirstLoadDone) {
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
        // A dead applet service always defers the event, even when force is true. If
        // callbackPended is null, the event is dropped.
        if (!appService.isAppletAlive()) {
            callbackPended?.invoke()
            return
        }
        // The checks run in order: applet alive, then not native, then history cleared, then
        // force. A non-native page or a cleared history runs the event at once without looking at
        // force.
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

    fun enablePullDownRefresh() {
        // A visible HTML layout keeps refresh off. This method only enables refresh and never
        // disables it.
        if (isHtmlLayoutVisible()) {
            return
        }
        if (appConfig.isEnablePullDownRefresh(path)) {
            finRefreshLayout.isEnabled = true
        }
    }

}
