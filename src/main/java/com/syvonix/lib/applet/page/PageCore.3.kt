package com.syvonix.lib.applet.page

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.remotedebug.RemoteDebugManager
import com.syvonix.lib.applet.delegate.PageDelegate
import com.syvonix.lib.applet.extensions.view.isVisibleToUser
import com.syvonix.lib.applet.main.FinAppEnv
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.media.video.VideoPlayerContainer
import com.syvonix.lib.applet.media.video.live.LivePusherContainer
import com.syvonix.lib.applet.model.Error
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.components.canvas.CanvasLayout
import com.syvonix.lib.applet.page.layer.cover.CoversManager
import com.syvonix.lib.applet.page.layer.embedded.EmbeddedManager
import com.syvonix.lib.applet.page.layer.keyboard.KeyboardManager
import com.syvonix.lib.applet.page.view.ErrorView
import com.syvonix.lib.applet.page.view.webview.HtmlWebLayout
import com.syvonix.lib.applet.page.view.webview.PageWebView
import app.nativeview.NativeViewManager
import org.json.JSONException
import org.json.JSONObject

class PageCore @JvmOverloads constructor(context: Context) :
        FrameLayout(context), RebateJumpHelper.WebViewEventListener {

    interface PageListener {
        fun onPageEvent(pageCore: PageCore, event: String?, params: String?, viewIds: String?)
        fun onPageError(pageCore: PageCore, event: String?, params: String?, viewIds: String?)
    }

    private lateinit var embeddedManager: EmbeddedManager
    private lateinit var pageWebView: PageWebView
    lateinit var htmlWebLayout: HtmlWebLayout
    private lateinit var idKeyboard: KeyboardManager
    private lateinit var mNativeView: NativeViewManager

    lateinit var videoPlayerContainer: VideoPlayerContainer
    lateinit var livePusherContainer: LivePusherContainer
    var canvasLayout: CanvasLayout? = null
    lateinit var coversManager: CoversManager
    private lateinit var errorView: ErrorView

    private var pageResumed: Boolean = false
    private var pageLoaded: Boolean = false
    private var pageReady2: Boolean = false
    private var domContentLoaded: Boolean = false
    private var holdKeyboard: Boolean = false
    private var lastError: Error? = null
    private var inForeground: Boolean = false
    private lateinit var activity: FinAppHomeActivity
    private lateinit var appConfig: AppConfig
    private lateinit var pageDelegate: PageDelegate
    lateinit var page: PageView
    lateinit var path: String
    var openType: String? = null

    private lateinit var pageEventHandler: PageEventHandler
    private lateinit var callback: PageListener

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

                if (getAppDataSource().finAppInfo.appType == "remoteDebug") {
                    val pageHashId = pageWebView.viewId.toString()
                    val interfacePageHashId =
                        getFinAppletContainer().getCurrentInterfacePage()?.getPageHashId()?.toString()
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
                val entry = getAppDataSource().getStartParams()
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
        return getAppDataSource().getNavigationConfig().isNativeNavigation()
    }

    companion object {
        private const val TAG = "PageCore"
    }
}
