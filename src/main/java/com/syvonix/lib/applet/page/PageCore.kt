package com.syvonix.lib.applet.page

import android.content.Context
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

    companion object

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
    private lateinit var canvasLayout: CanvasLayout
    private lateinit var animationLayout: AnimationLayout
    lateinit var scrollLayout: ScrollLayout
    private lateinit var nativeViewManager: NativeViewManager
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
        val finAppInfo = appDataSource.getFinAppInfo()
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

}
