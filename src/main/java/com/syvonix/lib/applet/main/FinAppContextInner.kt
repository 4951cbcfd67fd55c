package com.syvonix.lib.applet.main

import java.io.File
import org.json.JSONObject

import android.content.Context
import app.domain.DomainChecker
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.rest.model.AppRuntimeDomain

/**
 * The runtime's own FinAppContext: it also holds the applet's domain lists and checks urls
 * against them.
 */
class FinAppContextInner(
    val context: Context,
    finAppConfig: FinAppConfig,
    finAppInfo: FinAppInfo
) : FinAppContext(finAppConfig, finAppInfo) {

    /** The applet's domain lists, set when its app.json is loaded; null until then. */
    var appRuntimeDomain: AppRuntimeDomain? = null
        set(value) {
            field = value
            checker = null
        }

    private var checker: DomainChecker? = null

    /** Folder of the applet's unpacked package; set by the applet's screen. */
    var appletDir: File? = null

    private val startParams = StartParams(
        finAppInfo.startParams?.get("query"),
        finAppInfo.startParams?.get("referrerInfo")?.let { JSONObject(it) }
    )
    private val navigationConfig = NavigationConfig { appletDir }
    private val packageLoader = PackageLoader { appletDir }
    private val webViewPool = PageWebViewPool()
    private val recorder = PageRecorder()

    fun getStartParams(): StartParams = startParams

    fun getNavigationConfig(): NavigationConfig = navigationConfig

    fun getPackageLoader(): PackageLoader = packageLoader

    fun pageWebViewPool(): PageWebViewPool = webViewPool

    fun pageRecorder(): PageRecorder = recorder

    fun domainChecker(): DomainChecker? {
        return checker ?: DomainChecker(this, appRuntimeDomain, false).also { checker = it }
    }
}
