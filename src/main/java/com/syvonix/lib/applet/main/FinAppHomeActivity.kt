/*
 * Runs one applet screen from the intent extras to its entry page. onCreate builds the FinAppInfo,
 * the FinAppContextInner, the FinAppletContainer whose pages layout fills the root, the service,
 * the page factory and the ApisManager, and then calls startService. startService reads the
 * package's app.json, first downloading and unzipping the package when the file is absent, and
 * runs the cold-start, service-start and service-ready delegates in that order. onServiceReady
 * then routes the entry page. The lifecycle callbacks forward resume and pause to the APIs, and
 * destroy to both the APIs and the service.
 */
package com.syvonix.lib.applet.main

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.api.finstore.FinstoreConfigApi
import app.api.game.GameSdkApi
import app.api.performance.PerformanceApi
import app.api.share.ShareMenuApi
import app.api.sync.LoadJsFilesApi
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.api.ApisManager
import com.syvonix.lib.applet.api.PullDownRefreshApi
import com.syvonix.lib.applet.api.ToastUtil
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.interfaces.OnEventListener
import com.syvonix.lib.applet.main.lifecycle.ColdStartDelegate
import com.syvonix.lib.applet.main.lifecycle.ServiceReadyDelegate
import com.syvonix.lib.applet.main.lifecycle.ServiceStartDelegate
import com.syvonix.lib.applet.main.tracking.LaunchTracker
import com.syvonix.lib.applet.modules.permission.onPermissionsResult
import com.syvonix.lib.applet.utils.ContextUtils
import org.json.JSONObject
import java.io.File
import com.syvonix.lib.applet.api.device.AccelerometerApi
import com.syvonix.lib.applet.api.device.AccessibilityApi
import com.syvonix.lib.applet.api.device.CompassApi
import com.syvonix.lib.applet.api.device.DeviceMotionApi
import com.syvonix.lib.applet.api.device.GyroscopeApi
import com.syvonix.lib.applet.api.request.RequestApi
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.download.FinAppDownloader
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.model.FinAppUnzippedInfo
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.utils.FileUtils
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.page.PageView
import com.syvonix.lib.applet.service.AppService

/**
 * The screen an applet (mini game) runs in. It builds the applet's context, its page container,
 * its APIs and its service, and routes the service's pushes and the bridge's API calls.
 */
class FinAppHomeActivity : AppCompatActivity(), OnEventListener {

    lateinit var mFinAppInfo: FinAppInfo

    lateinit var appContext: FinAppContextInner

    lateinit var finAppletContainer: FinAppletContainer

    lateinit var apisManager: ApisManager

    lateinit var appService: AppService

    lateinit var rootLayout: FrameLayout

    lateinit var appConfig: AppConfig

    /** The APIs of the pages' embedded HTML web views. */
    lateinit var webApisManager: ToastUtil

    /**
     * Text of the package's app.json, or null when the file is still missing after a download
     * attempt; onServiceReady then reads it as "{}".
     */
    private var appJson: String? = null

    /** The page the user sees, or null before the first route. */
    val currentPage: PageView? get() = finAppletContainer.currentPageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContextUtils.setContext(this)
        // Built from the intent extras: a missing appId becomes an empty string and a missing
        // gameId the text "0".
        mFinAppInfo = FinAppInfo(
            appId = intent.getStringExtra(EXTRA_APP_ID).orEmpty(),
            finStoreConfig = FinAppEnv.finStoreConfig,
            startParams = mapOf(
                "gameId" to intent.getIntExtra(EXTRA_GAME_ID, 0).toString(),
                "gameName" to intent.getStringExtra(EXTRA_GAME_NAME).orEmpty()
            )
        )
        // Uses the application context, while the container and the pages get this activity.
        appContext = FinAppContextInner(applicationContext, FinAppEnv.finAppConfig, mFinAppInfo)
        rootLayout = FrameLayout(this).apply { id = R.id.root }
        setContentView(rootLayout)
        finAppletContainer = FinAppletContainer(this, appContext.finAppConfig, mFinAppInfo)
        rootLayout.addView(
            finAppletContainer.pagesLayout,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        appService = AppService()
        appConfig = AppConfig(mFinAppInfo.appId)
        webApisManager = ToastUtil()
        // The same source path goes to the container and to the context here, and startService
        // looks for app.json in it.
        finAppletContainer.appletDir = File(appConfig.getMiniAppSourcePath(this))
        appContext.appletDir = finAppletContainer.appletDir
        appContext.pageWebViewPool().attach(this)
        // Set before startService, since routing builds every page through this factory, and
        // pushPage only logs and skips a route while it is null.
        finAppletContainer.pageFactory = { path, openType ->
            PageView(this, path, appContext.finAppConfig, appConfig, webApisManager, appService, this,
                finAppletContainer, openType)
        }
        apisManager = ApisManager().apply {
            register(AccelerometerApi(this@FinAppHomeActivity))
            register(AccessibilityApi(this@FinAppHomeActivity))
            register(CompassApi(this@FinAppHomeActivity))
            register(DeviceMotionApi(this@FinAppHomeActivity))
            register(GyroscopeApi(this@FinAppHomeActivity))
            register(FinstoreConfigApi(this@FinAppHomeActivity))
            register(PerformanceApi(this@FinAppHomeActivity, appContext))
            register(ShareMenuApi(this@FinAppHomeActivity))
            register(LoadJsFilesApi(this@FinAppHomeActivity))
            register(RequestApi(this@FinAppHomeActivity, appContext))
            register(GameSdkApi(this@FinAppHomeActivity))
            register(PullDownRefreshApi(this@FinAppHomeActivity))
        }
        // Called last, so every lateinit field above is set before the delegates and the download
        // callbacks use them.
        startService()
    }

    /** Set once the applet's package had to be downloaded (at most once a start). */
    private var downloader: FinAppDownloader? = null

    /**
     * Starts the applet's service on its package's app.json: service start, then service ready,
     * which launches the entry page. A package not on the device is downloaded first.
     */
    private fun startService() {
        val appJsonFile = File(appConfig.getMiniAppSourcePath(this), "app.json")
        // downloader is set on the first attempt, so when startService runs again after the unzip
        // and app.json is still absent, it goes on with a null appJson instead of downloading
        // again.
        if (!appJsonFile.isFile && downloader == null) {
            downloadApplet()
            return
        }
        appJson = if (appJsonFile.isFile) appJsonFile.readText() else null
        // Each delegate gets this activity; the last two also get the app.json text, which may be
        // null.
        ColdStartDelegate(this).onInit()
        ServiceStartDelegate(this, this, appJson).onInit()
        ServiceReadyDelegate(this, this, appJson).onInit()
    }

    /**
     * Fetches the applet's archive from its store (<apiServer>applets/<appId>.zip), unpacks it
     * into the applet's source folder and starts the service on it.
     */
    private fun downloadApplet() {
        val store = mFinAppInfo.finStoreConfig
        val loader = FinAppDownloader(application, appContext.finAppConfig, store).also { downloader = it }
        val applet = mFinAppInfo.toFinApplet().apply {
            // A blank apiServer leaves url null; otherwise apiServer, "applets/" and the zip name
            // are joined as they are, so the slash between the first two must end apiServer.
            url = store.apiServer.takeIf { it.isNotBlank() }?.let { it + "applets/" + loader.getZipFileName(mFinAppInfo.appId) }
        }
        loader.downloadApplet(applet, object : FinCallback<File> {
            override fun onSuccess(result: File) {
                try {
                    // Unpacked into the appId's folder along with the applet's version, type and
                    // file MD5.
                    FileUtils.unzip(application, result, mFinAppInfo.appId,
                        FinAppUnzippedInfo(applet.version, applet.appletType, applet.fileMd5))
                } catch (e: java.io.IOException) {
                    // An unzip failure takes the same path as a failed download: log, toast and
                    // close.
                    return onError(12024, e.message)
                }
                // Back on the UI thread, and only if the screen still exists, startService runs
                // again to read the unpacked app.json.
                runOnUiThread { if (!isDestroyed) startService() }
            }

            override fun onError(code: Int, error: String?) {
                FLog.e("FinAppHomeActivity", "applet ${mFinAppInfo.appId} not downloaded: $code $error")
                // The toast and the close run on the UI thread and are skipped once the activity
                // is destroyed.
                runOnUiThread {
                    if (!isDestroyed) {
                        Toast.makeText(this@FinAppHomeActivity, R.string.fin_applet_error_code_download_applet_file_failed, Toast.LENGTH_SHORT).show()
                        closeApplet()
                    }
                }
            }

            // Progress is not shown.
            override fun onProgress(status: Int, info: String?) {
            }
        })
    }

    override fun onServiceStart() {
        LaunchTracker.track(mFinAppInfo.appId, "service_started")
    }

    /** The service is ready: the entry page (entryPagePath, else the first page) is launched. */
    override fun onServiceReady() {
        val json = JSONObject(appJson ?: "{}")
        // entryPagePath wins; otherwise the first pages entry is used, e.g.
        // {"pages":["pages/index/index"]} gives pages/index/index. With neither, no page is routed
        // and the layout stays empty.
        val entry = json.optString("entryPagePath").ifEmpty { json.optJSONArray("pages")?.optString(0).orEmpty() }
        if (entry.isNotEmpty()) {
            finAppletContainer.route("appLaunch", appConfig.getPath(entry, false))
        }
    }

    override fun notifyServiceSubscribeHandler(event: String, params: String?, viewId: Int) {
        // Service-bound events from the pages go out with no delivery callback.
        subscribeHandler(event, params, viewId, null)
    }

    /** An API call of the applet's bridge (the event name and its JSON params). */
    fun invokeApi(event: String, params: String?, callback: ICallback) {
        apisManager.invoke(event, params, callback)
    }

    /**
     * Pushes an event to the applet's service, from the page web view viewId (0: none); callback
     * hears when it is delivered.
     */
    fun subscribeHandler(event: String?, params: String?, viewId: Int, callback: ValueCallback<String>?) {
        // A null event returns before anything is pushed, so callback is not called either;
        // otherwise callback gets null after the push returns.
        appService.subscribeHandler(event ?: return, params, viewId)
        callback?.onReceiveValue(null)
    }

    /** The embedded HTML web view takes the screen: the window resizes with the keyboard. */
    fun applyHtmlLayoutUi() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /** Back to the pages' own keyboard handling. */
    fun resetHtmlLayoutUi() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    fun closeApplet() {
        // Only finishes; onDestroy then releases the APIs and the service.
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result also goes to the permission module's handler, after the framework's.
        onPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        apisManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        apisManager.onPause()
    }

    override fun onDestroy() {
        // The APIs, then the service, are released before super.onDestroy.
        apisManager.onDestroy()
        appService.destroy()
        super.onDestroy()
    }

    companion object {
        /**
         * Intent extra keys the launching code must use.
         */
        private const val EXTRA_APP_ID = "appId"
        private const val EXTRA_GAME_ID = "gameId"
        private const val EXTRA_GAME_NAME = "gameName"
    }
}
