package com.syvonix.lib.applet.page

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.remotedebug.RemoteDebugManager
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.media.video.VideoPlayerContainer
import com.syvonix.lib.applet.media.video.live.LivePlayerContainer
import com.syvonix.lib.applet.media.video.live.LivePusherContainer
import com.syvonix.lib.applet.model.Error
import com.syvonix.lib.applet.model.WebViewEvent
import com.syvonix.lib.applet.page.component.camera.CameraLayout
import com.syvonix.lib.applet.page.component.embed.EmbeddedManager
import com.syvonix.lib.applet.page.component.idkeyboard.IdKeyboard
import com.syvonix.lib.applet.page.component.input.TextAreaConfirmBar
import com.syvonix.lib.applet.page.input.TextAreaController
import com.syvonix.lib.applet.page.input.TextAreaHost
import com.syvonix.lib.applet.page.keyboard.KeyboardAccessoryCallback
import com.syvonix.lib.applet.page.component.map.MapLayout
import com.syvonix.lib.applet.page.component.webrtc.WebRTCLayout
import com.syvonix.lib.applet.page.view.ErrorView
import com.syvonix.lib.applet.page.view.refresh.FinRefreshLayout
import com.syvonix.lib.applet.page.view.webview.HtmlWebLayout
import com.syvonix.lib.applet.page.view.webview.PageWebView
import com.syvonix.lib.applet.utils.keyboard.KeyboardHeightProvider
import com.syvonix.lib.applet.widget.ToastView
import com.growingio.android.sdk.autoburry.VdsAgent

// Part of the page core view: it shows the page's state and lifecycle handling,
// keyboard and input control, and the accessors for the page's views and managers.
// Members used here and declared in other parts of the class:
//   private val appDataSource
//   private val finAppletContainer
//   private val lastSizeForOnResize: Array<Int?>
//   private val onResizeRunnable: Runnable
//   fun dispatchPendingRouteEvent()
//   fun closePageContainerIfOpen()
//   fun onDomContentLoaded()
//   fun retryLoad()
//   fun loadPage(openType: String)
//   fun isHtmlLayoutVisible(): Boolean
//   fun consumeBackPress(): Boolean
//   fun setHoldKeyboard(holdKeyboard: Boolean?)
class PageCore(context: Context) : FrameLayout(context), PageHost.Callback {

    lateinit var activity: FinAppHomeActivity
    lateinit var pageWebView: PageWebView
    lateinit var appConfig: AppConfig
    lateinit var page: PageView
    lateinit var path: String
    var openType: String? = null
        private set
    lateinit var idKeyboard: IdKeyboard
    lateinit var textEditorManager: TextAreaController

    lateinit var htmlWebLayout: HtmlWebLayout

    var closeType: String? = null
        private set

    lateinit var textAreaConfirmBarManager: TextAreaHost
    lateinit var keyboardAccessoryManager: KeyboardAccessoryCallback
    private lateinit var cameraLayout: CameraLayout
    lateinit var videoPlayerContainer: VideoPlayerContainer
    lateinit var livePlayerContainer: LivePlayerContainer
    lateinit var livePusherContainer: LivePusherContainer
    private lateinit var webRTCLayout: WebRTCLayout
    internal lateinit var mapLayout: MapLayout

    lateinit var toastView: ToastView
    lateinit var errorView: ErrorView
    lateinit var finRefreshLayout: FinRefreshLayout

    private lateinit var htmlWebLayoutCallback: HtmlWebLayout.Callback

    var pendingOnAppRouteEvent: WebViewEvent? = null
        private set

    private var listeners: MutableList<TabListener>? = null

    private var holdKeyboard: Boolean = false

    lateinit var embeddedManager: EmbeddedManager

    private var hasError = false
    var error: Error? = null
        private set

    private var firstShowDone = false

    private var inForeground = false

    interface PageListener {
        fun onPageEvent(page: PageCore, event: String?, param: String?, viewIds: String?)
        fun onPageError(page: PageCore, event: String?, param: String?, viewIds: String?)
    }

    fun checkPageLaunch() {
        // Only the two launch open types trigger onDomContentLoaded here; every other value, null
        // included, does nothing.
        if (openType == "appLaunch" || openType == "reLaunch") {
            onDomContentLoaded()
        }
    }

    fun onHide() {
        inForeground = false
        // videoPlayerContainer may still be unset here, so it is checked; the live player and
        // pusher containers are used unchecked and must be set before any hide or show.
        if (::videoPlayerContainer.isInitialized) {
            videoPlayerContainer.onHide()
        }
        livePlayerContainer.onHide()
        livePusherContainer.onHide()
    }

    fun onShow() {
        inForeground = true
        // Same rule as onHide: only the video container is allowed to be unset.
        if (::videoPlayerContainer.isInitialized) {
            videoPlayerContainer.onShow()
        }
        livePlayerContainer.onShow()
        livePusherContainer.onShow()
    }

    fun onPauseLive() {
        dispatchPendingRouteEvent()
    }

    var startShowTimestamp: Long = 0
        private set

    var endShowTimestamp: Long = 0
        private set

    var showDuration: Long = 0
        private set

    fun onPageShow() {
        startShowTimestamp = System.currentTimeMillis()
        // Zeroed so a duration from an earlier show is not read against the new start time.
        showDuration = 0
        // This runs before hasError is set below, so it sees the value left by an earlier show; on
        // the very first show it returns without resizing.
        checkResize()
        hasError = true
        webRTCLayout.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(webRTCLayout, View.VISIBLE)
        // Only remote-debug apps tell RemoteDebugManager about the switch; the view id is sent as
        // a string.
        if (appDataSource.finAppInfo.appType == "remoteDebug") {
            RemoteDebugManager.switchPage(pageWebView.viewId.toString())
        }
        applyActivityUi()
        textEditorManager.onResume()
        listeners?.forEach {
            // A null openType reaches listeners as an empty string, never as null.
            it.onTabSwitched(openType ?: "")
        }
        // Runs last, after the UI, editor and listeners have been updated for this page.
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
        return consumeBackPress()
    }

    fun dismissInput() {
        if (isHtmlLayoutVisible()) {
            activity.resetHtmlLayoutUi()
        }
    }

    fun reportOpenType() {
        // Does nothing while openType is null.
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
        // Does nothing until the web view has loaded, onPageShow has set hasError and a first size
        // sits in lastSizeForOnResize (index 0 width, index 1 height), and only while
        // firstShowDone is false.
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

    fun getHtmlWebViewUrl(): String? {
        // Returns null whenever the html layout is hidden, even if htmlWebLayout still holds a
        // url.
        return if (isHtmlLayoutVisible()) {
            htmlWebLayout.url
        } else {
            null
        }
    }

    fun getHtmlWebViewUserAgent(): String? {
        // Same visibility rule as getHtmlWebViewUrl.
        return if (isHtmlLayoutVisible()) {
            htmlWebLayout.userAgent
        } else {
            null
        }
    }

    /**
     * The provider belongs to the container, so pages in the same container share it.
     */
    fun getKeyboardHeightProvider(): KeyboardHeightProvider {
        return finAppletContainer.getKeyboardHeightProvider()
    }
    fun getPageCoreId(): Int {
        return pageWebView.viewId
    }

    fun getPageId(): Int {
        return page.webViewId
    }

    fun getSelectedTextRange(): Pair<Int, Int>? {
        return textEditorManager.getSelectedTextRange()
    }

    fun getTextAreaConfirmBar(): TextAreaConfirmBar {
        return textAreaConfirmBarManager.getTextAreaConfirmBar()
    }

}
