package com.syvonix.lib.applet.page

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.FrameLayout
import com.syvonix.lib.applet.api.apiFailString
import com.syvonix.lib.applet.api.apiOkString
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.db.entity.RenderingCache
import com.syvonix.lib.applet.extensions.display.DisplayUtils
import com.syvonix.lib.applet.extensions.display.ParamHelper
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.media.video.server.PlayerWindowManager
import com.syvonix.lib.applet.model.Error
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.input.TextAreaController
import com.syvonix.lib.applet.page.components.webrtc.WebRtcLayout
import com.syvonix.lib.applet.page.view.webview.HtmlWebLayout
import com.syvonix.lib.applet.page.view.webview.PageWebView
import com.syvonix.lib.applet.utils.MD5Utils
import com.growingio.android.sdk.autoburry.VdsAgent
import java.io.File
import org.json.JSONException
import org.json.JSONObject

// View that hosts a page's web views and handles the page's bridge calls.
internal class PageCore(context: Context) : FrameLayout(context), PageHost.PageListener {

    companion object {
        private const val TAG = "PageCore"

        private const val INITIAL_RENDERING_CACHE_PREFIX = "render-cache:"
        private const val ON_INITIAL_RENDERING_CACHE_READY = "onInitialRenderingCacheReady"
    }

    interface PageListener {
        fun onPageEvent(page: PageCore, event: String?, params: String?, extra: String?)

        fun onPageError(page: PageCore, event: String?, params: String?, extra: String?)
    }


    internal lateinit var appConfig: AppConfig
    internal lateinit var activity: FinAppHomeActivity
    lateinit var pageWebView: PageWebView
    internal lateinit var pageEventHandler: PageEventHandler
    internal lateinit var htmlWebLayout: HtmlWebLayout
    internal lateinit var textEditorManager: TextAreaController
    internal lateinit var mNativeView: NativeViewHost.NativeViewManager
    internal lateinit var page: PagePageView
    private var listeners: MutableList<TabChangeListener>? = null

    internal var pageReady = false
    internal var appLaunched = false
    internal var pageResumed = false
    internal var closeType: String? = null
    internal var pageReady2 = false
    internal var isPageHtmlInjected = false
    internal var domContentLoaded = false
    internal var holdKeyboard = false
    internal var lastError: Error? = null
    internal var hasError = false
    internal var firstShowDone = false

    internal var inForeground: Boolean = false
    internal lateinit var path: String
    lateinit var webRTCLayout: WebRtcLayout

    @SuppressLint("SourceLockedOrientationActivity")
    internal fun setPageOrientation(params: String, callbackId: String) {

        val orientation =
            ParamHelper.getParam<String>(params, "orientation", "") ?: ""
        // An empty value leaves any earlier override in place.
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
        // A missing file returns without setting the flag, so every later call checks for it
        // again.
        if (!file.exists()) return

        // The file content is passed as a JSON string value, so quotes and newlines in the HTML
        // are escaped for the script.
        val params = JSONObject().put("content", file.readText())
        val js = "javascript:window.injectHtml(document.head, $params)"
        FLog.d(TAG, "injectPageHtml $fileName $js")
        pageWebView.loadJavaScript(js)
        // The flag is set only after a real injection, so an early return above leaves a later
        // call free to retry.
        isPageHtmlInjected = true
    }

    fun dispatchContainerEvent(event: String?, params: String?) {
        // Params go in unquoted as a JS expression, so they must already be valid JSON; null
        // becomes the literal null.
        pageWebView.loadJavaScript(
            String.format(
                "javascript:FinChatJSBridge.subscribeHandler('%s',%s)",
                event,
                params
            )
        )
    }


    private fun getInitialRenderingCache(params: String?, callbackId: String) {
        FLog.d(TAG, "getInitialRenderingCache params : $params")
        try {
            val jsonParams = JSONObject(DisplayUtils.parseArgs(params))
            val href = jsonParams.getString("path")
            // The key is the MD5 of appId + "render-cache:" + path, e.g.
            // "a1render-cache:pages/index" for appId "a1". Save builds it the same way, so both
            // sides must agree.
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
                // The literal is the last resort if building the fail JSON itself throws.
                invokeCallbackHandler(callbackId, "{\"errMsg\":\"getInitialRenderingCache:fail\"}")
            }
        }
    }

    private fun saveInitialRenderingCache(params: String?, callbackId: String) {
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

    internal fun isFirstLoadDone(): Boolean {
        return appLaunched
    }

    internal fun loadOnce(event: String, params: String) {
        // The flag is set before dispatching, so a re-entrant call from the handler cannot send
        // the event twice.
        if (!appLaunched) {
            appLaunched = true
            dispatchEvent(event, params)
        }
    }

    internal fun loadOnceReload(event: String, params: String) {
        // This is a separate one-shot guard from appLaunched, so each event fires at most once per
        // instance.
        if (!pageResumed) {
            pageResumed = true
            dispatchEvent(event, params)
        }
    }

    internal fun isHtmlLayoutVisible(): Boolean = htmlWebLayout.visibility == View.VISIBLE

    internal fun isDomContentLoaded(): Boolean = domContentLoaded

    internal fun isInForeground(): Boolean = inForeground

    internal fun isPageLoaded(): Boolean = pageLoaded

    internal var startShowTimestamp = 0L
    internal var endShowTimestamp = 0L
    internal var showDuration = 0L

    internal var pageLoaded: Boolean = false

    internal fun onDomContentLoaded2() {
        val isDomContentLoaded = pageWebView.isDomContentLoaded()
        FLog.d(TAG, "onDomContentLoaded path: $path, isDomContentLoaded : $isDomContentLoaded")
        // onDomContentLoaded runs only once the web view itself reports the DOM as loaded.
        if (!isDomContentLoaded) return

        onDomContentLoaded()
    }

    private fun dispatchEvent(event: String, params: String) {
        pageEventHandler.sendEvent(event, params, pageWebView.viewId)
    }

    internal fun callNativeView(inputName: String?, callback: ICallback?) {
        // A null name or callback throws here instead of reaching the manager.
        mNativeView.invokeNativeViewTask(inputName!!, callback!!)
    }

    fun publishToHtmlView(event: String, params: String) {
        // Same bridge call as dispatchContainerEvent, sent to the HTML layout's web view instead
        // of the page web view.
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
        // True tells the caller the back press was consumed by closing the open container.
        return if (holdKeyboard) {
            closePageContainerIfOpen()
            true
        } else {
            false
        }
    }

    internal fun onPageHide() {
        endShowTimestamp = System.currentTimeMillis()
        // This relies on startShowTimestamp having been set when the page was shown.
        showDuration = endShowTimestamp - startShowTimestamp
        webRTCLayout.visibility = View.GONE
        VdsAgent.onSetViewVisibility(webRTCLayout, View.GONE)
        dismissInput()
        textEditorManager.onPause()
        listeners?.forEach {
            // Listeners receive an empty string when no close type was recorded.
            it.onTabChanged(closeType ?: "")
        }
        when (closeType) {
            "switchTab" -> {
                // Leaving by switchTab re-enables picture-in-picture for any player already in PiP
                // mode.
                if (PlayerWindowManager.iPlayerInPipMode != null) {
                    PlayerWindowManager.iPlayerInPipMode?.setPipEnabled(true)
                    PlayerWindowManager.iPlayerInPipMode?.updateMd5Key()
                }
            }
        }
    }


}
